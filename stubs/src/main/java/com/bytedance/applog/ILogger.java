// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), which no registry serves: receives
// the SDK's log lines; the stand-in writes none.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
