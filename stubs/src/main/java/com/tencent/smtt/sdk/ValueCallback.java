// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk): the callback a file chooser answers.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
