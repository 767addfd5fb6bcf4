// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves.
package com.bytedance.msdk.api.fullVideo;

/** Legacy full-screen video ad type; the app only names it in a listener. */
public class TTFullVideoAd {
}
