// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves.
package com.bytedance.msdk.adapter.pangle;

/** Pangle app id and code id for a splash fallback request; the stand-in has no network to send them to. */
public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String codeId) {
    }
}
