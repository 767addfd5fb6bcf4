// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves.
package com.bytedance.msdk.api.v2.ad.nativeAd;

/** View ids of a self-rendered native ad layout. */
public class GMViewBinder {
    public int mediaViewId;
    public int callToActionId;
}
