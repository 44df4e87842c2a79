package com.m3839.sdk.single;

/**
 * Stand-in for the anti-addiction SDK's parameters; the stand-in needs none of them.
 */
public class UnionFcmParam {

    public static class Builder {

        public Builder setGameId(String gameId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public UnionFcmParam build() {
            return new UnionFcmParam();
        }
    }
}
