// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

/** A loaded full-screen video ad; the app only passes it on. */
public class TTFullScreenVideoAd {
}
