package com.m3839.sdk.single;

/**
 * Stand-in for the anti-addiction SDK's listener.
 */
public interface UnionV2FcmListener {

    void onFailed(int code, String message);

    void onSucceed(UnionFcmUser user);
}
