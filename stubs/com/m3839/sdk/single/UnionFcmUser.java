package com.m3839.sdk.single;

/**
 * Stand-in for the anti-addiction SDK's verified user.
 */
public class UnionFcmUser {

    private final String userId;

    public UnionFcmUser(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UnionFcmUser{userId=" + userId + "}";
    }
}
