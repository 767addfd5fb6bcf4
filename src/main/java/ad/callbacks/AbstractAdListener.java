/*
 * Supplies a banner listener base whose callbacks mostly do nothing observable. A click is
 * ignored. A show calls a no-op impression hook with fixed arguments. An error builds a message
 * string and calls a helper whose return value is dropped. Subclasses override only the callbacks
 * they need.
 */
package ad.callbacks;

import ads2.BannerLoader;

/**
 * BannerListener 默认实现。
 * 使用者可继承此类，只重写关心的回调方法。
 */
public abstract class AbstractAdListener implements BannerLoader.BannerListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdClicked() {
        // default implementation: no-op
    }

    @Override
    public void onAdShow() {
        recordImpression(0.8979797375626859, -1373039787, 0.46509195601212894);
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        defaultMessage();
    }

    public static boolean isExpired(long now, long deadline, double ratio) {
        return false;
    }

    public static String defaultLabel() {
        return "nnnskt";
    }

    public static String defaultMessage() {
        return "gkyc";
    }

    public static void recordImpression(double weight, int code, double ratio) {
        // default implementation: no-op
    }
}
