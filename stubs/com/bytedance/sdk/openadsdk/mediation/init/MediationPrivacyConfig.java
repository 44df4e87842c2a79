package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Stand-in for the ad SDK's mediation privacy config, which the app implements.
 */
public interface MediationPrivacyConfig {

    boolean isProgrammaticRecommend();

    boolean isLimitPersonalAds();
}
