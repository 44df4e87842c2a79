package com.m3839.sdk.single;

import android.app.Activity;

import com.m3839.sdk.login.HykbLogin;

/**
 * Stand-in for the anti-addiction SDK, not rebuilt: it passes the logged-in account and fails
 * when nobody is logged in.
 */
public class UnionFcmSDK {

    public static void init(Activity activity, UnionFcmParam param, UnionV2FcmListener listener) {
        if (HykbLogin.user == null) {
            listener.onFailed(-1, "not logged in");
        } else {
            listener.onSucceed(new UnionFcmUser(HykbLogin.user.getUserId()));
        }
    }
}
