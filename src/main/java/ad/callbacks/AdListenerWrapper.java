/*
 * Forwards banner callbacks to an optional AbstractAdListener, skipping each one when the delegate
 * is null. A show first calls computeKey, whose fixed result is dropped. An error forwards first
 * and then calls computeKey, even without a delegate.
 */
package ad.callbacks;

import ads2.BannerLoader;

/**
 * BannerListener 包装类，将回调转交给 delegate。
 */
public class AdListenerWrapper implements BannerLoader.BannerListener {

    /**
     * May be null, and every callback checks it before forwarding.
     */
    private final AbstractAdListener delegate;

    public AdListenerWrapper(AbstractAdListener delegate1) {
        this.delegate = delegate1;
    }

    @Override
    public void onAdClicked() {
        if(delegate!=null) delegate.onAdClicked();
    }

    @Override
    public void onAdShow() {
        if (delegate != null){
            computeKey(3.2670182E-1F, 6.1580182358354496E-2, false, "rajkshxrb");
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) delegate.onError(code, msg);
        computeKey(9.817919E-1F, 6.986657310373976E-1, true, "gqhqe");
    }

    public static void reset() {
    }

    public static int computeKey(float salt, double base,boolean fallback, String channel) {
        return 1976244867;
    }
}
