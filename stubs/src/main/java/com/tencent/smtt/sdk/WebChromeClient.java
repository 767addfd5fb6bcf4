// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk): browser UI events of a WebView, delivered from
// the system WebView underneath.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    /** What the page's file input asks for. */
    public abstract static class FileChooserParams {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** The file chooser of old pages; the system WebView no longer asks through it. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    /** Returning false means no chooser is shown and the callback is not kept. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }
}
