/*
 * Native ad contract: load or loadInto fills a ViewGroup and reports load, failure, timeout, click
 * and impression events to a required ViewListener; destroy releases the loader.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAdLoader {

    interface ViewListener {
        @MainThread
        void onLoaded();

        @MainThread
        void onFailed(int code, String message, String detail);

        void onTimeout();

        @MainThread
        void onAdClicked();

        @MainThread
        void onImpression(String first, String second);
    }

    void load(ViewGroup container, @NonNull ViewListener listener);

    void loadInto(ViewGroup container, @NonNull ViewListener listener, boolean flag);

    void destroy();
}
