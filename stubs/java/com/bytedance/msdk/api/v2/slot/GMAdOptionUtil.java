// Stand-in for the mediation ad SDK (com.bytedance.msdk): no network, one placeholder ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {
    public static SlotOption.Builder getGMAdSlotBaiduOption() {
        return new SlotOption.Builder();
    }

    public static SlotOption.Builder getGMAdSlotGDTOption() {
        return new SlotOption.Builder();
    }

    /**
     * Per-network slot options; there are no networks here, so they carry nothing.
     */
    public static class SlotOption {
        public static class Builder {
            public SlotOption build() {
                return new SlotOption();
            }
        }
    }
}
