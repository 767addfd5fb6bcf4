// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), which no registry serves:
// init is accepted and nothing is collected or sent.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
    }
}
