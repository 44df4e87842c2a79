package com.m3839.sdk.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.m3839.sdk.login.bean.HykbUser;
import com.m3839.sdk.login.listener.HykbUserListener;
import com.m3839.sdk.login.listener.HykbV2InitListener;

/**
 * Stand-in for the login SDK, a sign-in service that is not rebuilt. Init answers later on the
 * main looper; login signs in the account named by the system property hykb.userId.
 */
public class HykbLogin {

    /** The logged-in account, or null; the anti-addiction stand-in checks it. */
    public static HykbUser user;
    private static HykbUserListener userListener;

    public static void init(Activity activity, final String gameId, int screenOrientation, final HykbV2InitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (gameId == null || gameId.isEmpty()) {
                    listener.onFailed(-1, "no game id");
                } else {
                    listener.onSucceed();
                }
            }
        });
    }

    public static void setUserListener(HykbUserListener listener) {
        userListener = listener;
    }

    public static void login(Activity activity) {
        String userId = System.getProperty("hykb.userId");
        user = userId == null ? null : new HykbUser(userId);
        if (user == null) {
            userListener.onLoginFailed(-1, "no account: set hykb.userId");
        } else {
            userListener.onLoginSucceed(user);
        }
    }
}
