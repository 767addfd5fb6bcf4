/*
 * Ad contract: apply SDK info, then request, preload or show an ad for a slot id and scene.
 * Request and show report a success flag and message through Callback; preload takes no callback.
 */
package app.ads3;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 广告接口
 */
public interface AdProvider {

    interface Callback {
        void onResult(boolean success, String message);
    }

    void applySdkInfo(QfqSdkInfo qfqSdkInfo);

    void requestAd(Activity context, String slotId, int scene, Callback callback);

    void preloadAd(Activity context, String slotId, int scene);

    void showAd(Activity context, String slotId, int scene, Callback callback);
}
