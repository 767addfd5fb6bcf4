package app.ads2;

import androidx.annotation.MainThread;

public interface AdListeners {
    public interface AdCallback {
        void onCode(int code);
        void onPayload(String first, String second, String third);
    }

    public interface AdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String msg);

        void onResponse(boolean success);
    }

    public interface BannerListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String msg);
    }

    public interface InteractionListener {
        @MainThread
        void onAdClicked();

        /**
         * Deprecated overload; the generic onAdShow below passes the shown object instead of a
         * code and message.
         */
        @Deprecated
        @MainThread
        void onAdShow(int code, String msg);

        @MainThread
        <T> void onAdShow(T t);

        void onDislike();

        @MainThread
        void onError(int code, String msg);
    }

    public interface SplashListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdSkip();
    }

    public interface VideoCallback {
        void onAdVideoBarClick();

        void onResponse(boolean success, String msg);

        void onVideoShow(String txt);

        void onVideoSkip();
    }
}
