package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK, an ad service that is not rebuilt: start succeeds once init has run.
 */
public class TTAdSdk {

    private static boolean initialized;

    public interface Callback {

        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config) {
        initialized = true;
    }

    public static void start(Callback callback) {
        if (initialized) {
            callback.success();
        } else {
            callback.fail(-1, "init has not run");
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
