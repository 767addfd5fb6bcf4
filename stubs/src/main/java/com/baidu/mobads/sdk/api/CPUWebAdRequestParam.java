// Stand-in for the Baidu ad SDK (com.baidu.mobads), which no registry serves.
package com.baidu.mobads.sdk.api;

/** Content-feed request options; the stand-in keeps none of them. */
public class CPUWebAdRequestParam {
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
