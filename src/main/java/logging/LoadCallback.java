package logging;

import app.sdk.config.AdConfig2;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Result of QfqSdkManager.init: the SDK info and the content config read from csj_content.json,
 * or an error code.
 */
public interface LoadCallback {
    void onLoad(QfqSdkInfo info, AdConfig2 adConfig);

    void onError(int code, String msg);
}
