/*
 * Groups the callback contracts that ad network methods take: AdCallback carries codes and
 * payloads, and each ad format has its own listener type. AdListener and VideoCallback give most
 * methods default bodies, so an implementer must supply only onResponse. BannerListener,
 * InteractionListener and SplashListener have no defaults, so every method must be implemented.
 * MainThread annotations mark the methods that expect to run on the main thread.
 */
package app.ads2;

import androidx.annotation.MainThread;

public interface AdListeners {
    public interface AdCallback {
        void onCode(int code);
        void onPayload(String first, String second, String third);
    }

    /** Show, click and error default to FeedNotifier (the bodies D8 moved out of this interface). */
    public interface AdListener {
        @MainThread
        default void onAdClicked() {
            FeedNotifier.notifyListenerClicked(this);
        }

        @MainThread
        default void onAdShow() {
            FeedNotifier.notifyListenerShown(this);
        }

        @MainThread
        default void onError(int code, String msg) {
            FeedNotifier.notifyListenerError(this, code, msg);
        }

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
         * Both onAdShow overloads are abstract, so an implementer must handle the deprecated
         * code-and-message form as well as the generic payload form.
         */
        @Deprecated
        @MainThread
        void onAdShow(int code, String msg);

        @MainThread
        <T> void onAdShow(T t);

        /**
         * Unlike the other methods in this listener, onDislike carries no MainThread annotation.
         */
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

    /** Bar click, show and skip default to AdVideoUtil (the bodies D8 moved out of this interface). */
    public interface VideoCallback {
        default void onAdVideoBarClick() {
            AdVideoUtil.resetVideo(this);
        }

        void onResponse(boolean success, String msg);

        default void onVideoShow(String txt) {
            AdVideoUtil.bindVideo(this, txt);
        }

        default void onVideoSkip() {
            AdVideoUtil.stopVideo(this);
        }
    }
}
