// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk): a load error seen by WebViewClient.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();
}
