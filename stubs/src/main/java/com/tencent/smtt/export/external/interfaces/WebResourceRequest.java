// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk): a request seen by WebViewClient.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
