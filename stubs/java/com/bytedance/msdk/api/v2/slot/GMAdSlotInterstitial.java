// Stand-in for the mediation ad SDK (com.bytedance.msdk): no network, one placeholder ad.
package com.bytedance.msdk.api.v2.slot;

/**
 * The placeholder fills its dialog whatever the options, so the builder keeps none of them.
 */
public class GMAdSlotInterstitial {
    public static class Builder {
        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.SlotOption option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.SlotOption option) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial();
        }
    }
}
