/*
 * Banner host contract: callers register a ReadyListener for readiness and attach an
 * AdEventListener whose callbacks are annotated for the main thread.
 */
package ads2;

import androidx.annotation.MainThread;

public interface BannerHost {

    interface ReadyListener {
        void onReady();
    }

    interface AdEventListener {
        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();
    }

    void addReadyListener(ReadyListener listener);

    void attach(AdEventListener listener);
}
