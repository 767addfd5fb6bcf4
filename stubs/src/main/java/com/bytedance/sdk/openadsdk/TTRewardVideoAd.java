// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

/** A loaded reward video ad; the app only passes it on. */
public class TTRewardVideoAd {
}
