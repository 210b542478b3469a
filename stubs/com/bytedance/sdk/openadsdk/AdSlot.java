/*
 * Stand-in for the ad SDK (see TTAdSdk): what an ad request asks for.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    public String codeId = "";
    public int adCount = 1;
    public float width;
    public float height;

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        /**
         * Width and height in dp.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        /**
         * Placeholder ads open no deep links; accepted and not used.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        /**
         * Placeholder ads are made at once however they are loaded; accepted and not used.
         */
        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
