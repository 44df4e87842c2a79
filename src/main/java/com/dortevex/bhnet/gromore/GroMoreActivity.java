/*
 * Starts the ad mediation SDK and, once it is running, hands off to the rewarded ad helper.
 * initSdk keeps the context and calls initMediationAdSdk, which initialises TTAdSdk with the
 * config from buildConfig and then starts it. The start callback passes the stored context to
 * AdRewardActivity.initAd on success and only logs on failure. The config turns mediation on and
 * debug logging off, disables multi-process support and attaches the custom controller.
 */
package com.dortevex.bhnet.gromore;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.dortevex.bhnet.AppLogger;

public class GroMoreActivity {

    /**
     * One shared instance is created when the class loads; KbActivity reaches it through ins.
     */
    public static GroMoreActivity ins;
    static {
        ins = new GroMoreActivity();
    }

    /**
     * Set by initSdk and read in the start callback, so the value reaches AdRewardActivity, which
     * later casts it to AppActivity.
     */
    Context mContext;

    /**
     * 创建用于初始化SDK的config
     */
    private TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                //接入GroMore必须为对应的appId
                .appId("YOUR_GROMORE_APP_ID")
                .appName("魔龙之旅")
                .useMediation(true)  //接入GroMore必须为true
                .debug(false) //true显示日志 false不显示日志，上线app前记得关闭
                //主题模式
                .themeStatus(0)
                .supportMultiProcess(false) //是否支持多进程，true支持
                .customController(getTTCustomController())
                .build();

    }

    /**
     * Each data-access query returns true, and the privacy config turns programmatic
     * recommendation on without limiting personalised ads.
     */
    private TTCustomController getTTCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isProgrammaticRecommend() {
                        //是否开启程序化推荐
                        return true;
                    }

                    @Override
                    public boolean isLimitPersonalAds() {
                        //是否限制个性化广告
                        return false;
                    }
                };
            }
        };
    }

    /**
     * 初始化穿山甲联运
     */
    private void initMediationAdSdk(Context context) {
        //config配置信息请查看TTAdConfig类
        TTAdSdk.init(context, buildConfig(context));
        //TTAdSdk初始化完成的监听，成功后可以调用TTAdSdk.getAdManager()等api
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AppLogger.debug("initMediationAdSdk success");
                // This runs only after start succeeds, so AdRewardActivity builds its loader from
                // a started SDK; if start fails, initAd never runs and loadAd falls back to
                // creating its own loader.
                AdRewardActivity.ins.initAd(mContext);
            }

            @Override
            public void fail(int code, String message) {
                AppLogger.debug("initMediationAdSdk fail："+code+" s："+message);
            }
        });
    }

    public void initSdk(Context context){
        // The context is stored before init so the asynchronous success callback can read it.
        mContext = context;
        initMediationAdSdk(context);
    }


}
