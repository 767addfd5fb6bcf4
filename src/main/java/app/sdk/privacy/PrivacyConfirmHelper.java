/*
 * The callback is never invoked, so a caller waiting on it gets no reply.
 */
package app.sdk.privacy;

import vch.qqf.common.QfqCommonCallback;

public final class PrivacyConfirmHelper {
    
    /**
     * 默认实现，不做任何处理
     */
    public static void onPrivacyConfirm(QfqCommonCallback callback) {
    }
}
