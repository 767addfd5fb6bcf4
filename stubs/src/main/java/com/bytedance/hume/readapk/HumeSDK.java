// Stand-in for the ByteDance Hume channel reader (com.bytedance.hume.readapk), which no registry
// serves: no channel is written into this package, so the caller keeps its own.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    /** Always empty. */
    public static String getChannel(Context context) {
        return "";
    }
}
