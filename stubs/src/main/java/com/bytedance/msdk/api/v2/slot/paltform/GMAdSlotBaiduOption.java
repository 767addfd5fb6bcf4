// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves.
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

/** Baidu options of a slot; the stand-in keeps none of them. */
public class GMAdSlotBaiduOption {
    public static class Builder {
        public Builder setBaiduRequestParameters(BaiduRequestParameters parameters) {
            return this;
        }

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
