package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for the ad SDK's mediation settings of an ad request; the stand-in needs none.
 */
public class MediationAdSlot {

    public static class Builder {

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
