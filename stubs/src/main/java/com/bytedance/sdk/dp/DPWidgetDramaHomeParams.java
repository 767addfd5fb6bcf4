// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: settings of
// the short drama home page.
package com.bytedance.sdk.dp;

public final class DPWidgetDramaHomeParams {
    private DPWidgetDramaHomeParams() {
    }

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams freeSet(int count) {
        return this;
    }

    public DPWidgetDramaHomeParams lockSet(int count) {
        return this;
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener listener) {
        return this;
    }
}
