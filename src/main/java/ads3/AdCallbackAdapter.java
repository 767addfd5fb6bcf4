/*
 * Adapts an AdListeners.AdListener to a BooleanCallback. onResponse passes its boolean straight to
 * the wrapped callback. Show, click and error events go to static FeedNotifier methods along with
 * this adapter instance.
 */
package ads3;

import app.ads2.AdListeners;
import app.ads2.FeedNotifier;

import app.ad.service.BooleanCallback;

/**
 * 广告回调适配器。
 * <p>
 * 响应结果直接转发给 {@link BooleanCallback}，其余回调交由 {@link FeedNotifier} 处理。
 *
 * @see BooleanCallback
 */
public final class AdCallbackAdapter implements AdListeners.AdListener {
    /**
     * Stored as given without a null check, so a null target fails only when onResponse runs.
     */
    public final BooleanCallback target;

    public AdCallbackAdapter(BooleanCallback adCall) {
        this.target = adCall;
    }

    @Override
    public final void onResponse(boolean result) {
        target.onResult(result);
    }

    @Override
    public void onAdShow() {
        // Passes this adapter rather than the target, so the notifier gets the listener itself.
        FeedNotifier.notifyListenerShown(this);
    }

    @Override
    public void onAdClicked() {
        FeedNotifier.notifyListenerClicked(this);
    }

    @Override
    public void onError(int code, String msg) {
        FeedNotifier.notifyListenerError(this, code, msg);
    }
}
