package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

/**
 * Stand-in for the ad SDK's privacy controller, which the app implements.
 */
public interface TTCustomController {

    boolean isCanUsePhoneState();

    boolean isCanUseWriteExternal();

    boolean isCanUseLocation();

    boolean isCanUseAndroidId();

    boolean isCanUseWifiState();

    MediationPrivacyConfig getMediationPrivacyConfig();
}
