// Stand-in for a vivo ad SDK class (no registry serves it), under the name the app imports it by.
package splash;

import android.view.View;

import request.SplashAdInfo;

public interface SplashAdViewListener {
    void onError(SplashAdInfo error);

    void onViewReady(View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
