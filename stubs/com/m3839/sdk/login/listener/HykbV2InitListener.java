package com.m3839.sdk.login.listener;

/**
 * Stand-in for the login SDK's init listener.
 */
public interface HykbV2InitListener {

    void onSucceed();

    void onFailed(int code, String message);
}
