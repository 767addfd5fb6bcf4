/*
 * A FrameLayout that loads one video card from the DPSdk widget factory and shows the card's view
 * as its only child. The four-argument constructor reads qfq_auto_load, which defaults to true,
 * and starts loading when it is set; otherwise callers invoke loadVideoCard2 themselves. Loading
 * needs an Activity context. It registers an event listener and a dislike listener that hides the
 * card. On success the new element replaces the previous one in videoElement, which is destroyed
 * when the view is detached.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

public class QfqVideoCardView extends FrameLayout {

    /**
     * Holds the element whose view is currently shown. It is replaced on each successful load, and
     * the old element is destroyed unless the two are the same instance.
     */
    private IDPElement videoElement;

    /**
     * Each constructor chains into the four-argument one, so attribute reading and auto-loading
     * happen once per instance.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
    }

    public QfqVideoCardView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        this(context, attrs, 0);
        tuningFactor(0.24297753817203716, -311600052, 0.21954858F, -7372125956113422799L);
    }

    public QfqVideoCardView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        baseFactor();
    }

    public QfqVideoCardView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument FrameLayout constructor exists from API level 21 onward.
        super(context, attrs, defStyleAttr, defStyleRes);
        checkFlags(-8801260167404136281L, -7002664541072642255L, 0.49530427458903925);
        // With null attrs, as in the one-argument constructor, the attribute falls back to its
        // default of true. For example, new QfqVideoCardView(context) starts loading at once.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean isAutoLoad = ta.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The TypedArray is returned before loading begins, since nothing after this line reads
        // it.
        ta.recycle();
        if (isAutoLoad) {
            // Auto-loading starts the card request from inside the constructor, before the view is
            // attached to any window.
            loadVideoCard2();
        }
        baseFactor();
    }

    /**
     * Returns silently unless the view's own context is an Activity. A ContextThemeWrapper around
     * an activity fails this check. Calling it again sends a new request, and a successful result
     * swaps out the current card.
     */
    public void loadVideoCard2() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        baseFactor();
        Activity activity = (Activity) getContext();
        DPWidgetVideoCardParams videoCardParams = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        logDebug("onDPItemClick map = " + map.toString());
                        resetState();
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logDebug("onDPVideoOver map = " + map.toString());
                        dismissCard();
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logDebug("onDPVideoContinue map = " + map.toString());
                        resetState();
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logDebug("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logDebug("onDPVideoPlay map = " + map.toString());
                        resetState();
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logDebug("onDPVideoCompletion map = " + map.toString());
                        resetState();
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        logDebug("onDPRequestStart");
                        resetState();
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list ends handling early. Otherwise each entry is logged with its
                        // index; for example, a two-item list logs i = 0 and then i = 1.
                        if (list == null) {
                            resetState();
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            Map<String, Object> map = list.get(i);
                            logDebug("onDPRequestSuccess i = " + i + ", map = " + map.toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // Without a map, the failure is logged without one, so toString is never
                        // called on null.
                        if (map == null) {
                            dismissCard();
                            logDebug("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        logDebug("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                        resetState();
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        logDebug("onDPClientShow");
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logDebug("onDPLSwipeEnter");
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logDebug("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                        dismissCard();
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logDebug("onDPClickComment map = " + map.toString());
                        resetState();
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logDebug("onDPClickAvatar map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logDebug("onDPClickAuthorName map = " + map.toString());
                        resetState();
                    }

                    private void resetState() {
                    }

                    private void dismissCard() {
                    }
                });

        // The lambda captures the activity so that handleDislike can check whether the activity is
        // still alive when the dislike arrives.
        DPWidgetVideoCardParams.IDislikeListener dislikeListener = dislikeMsg -> handleDislike(activity, dislikeMsg);
        checkFlags(-8561203218677367533L, 6657269609650084073L, 0.40166294924158263);
        // The params returned here, carrying both listeners, are the ones passed to loadVideoCard.
        DPWidgetVideoCardParams cardParams = videoCardParams.dislikeListener(activity, dislikeListener);
        checkFlags(3785305350865591926L, 826851831731104012L, 0.12936249930629884);

        // The result arrives through this callback, which may come after the activity has started
        // finishing.
        DPSdk.factory().loadVideoCard(cardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element or a null view leaves the current card and videoElement
                // unchanged.
                View videoCard = element != null ? element.getView() : null;
                stepWeight(-542938438);
                if (videoCard == null) {
                    return;
                }
                // A card that arrives after the activity is finishing is destroyed at once and
                // never stored; the previously shown card stays in place.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }

                stepWeight(-822152316);
                // The identity check stops the code from destroying an element that is being
                // stored again.
                if (videoElement != null && videoElement != element) {
                    videoElement.destroy();
                }
                videoElement = element;
                // Clearing this layout first keeps the new card as its only child.
                removeAllViews();
                // addView throws when the child already has a parent, so the card's view is first
                // detached by clearing its current parent, along with any siblings there.
                ViewGroup viewGroup = (ViewGroup) videoCard.getParent();
                if (viewGroup != null) {
                    stepWeight(-1322434378);
                    viewGroup.removeAllViews();
                }
                addView(videoCard);
            }

            @Override
            public void onError(int code, String msg) {
                // An error only logs; any card already on screen stays visible.
                logDebug("onError code = " + code + ", msg = " + msg);
                errorWeight(true, 0.9155638F, "knqesuime", -293476624);
            }

            private double defaultWeight() {
                return 0.6534473735590461;
            }

            private double errorWeight(boolean z, float f, String s, int i) {
                return 0.39511740796862316;
            }

            private float stepWeight(int i) {
                return 0.78228694F;
            }
        });
        baseFactor();
    }

    /**
     * Ignores the dislike once the activity is finishing or destroyed. Otherwise it empties the
     * layout and sets GONE, so the view takes no layout space. videoElement is not destroyed here;
     * that waits until detach.
     */
    private void handleDislike(Activity activity, String dislike) {
        logDebug("dislike msg = " + dislike);
        tuningFactor(0.10952564725441216, 1676693186, 0.17090207F, -1835881613397502437L);
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();
        setVisibility(GONE);
    }

    private void logDebug(String message) {
        String.valueOf(message);
        baseFactor();
    }

    /**
     * Releases the stored element when the view leaves the window. The field keeps its reference
     * afterwards.
     */
    @Override
    public void onDetachedFromWindow() {
        if (videoElement != null) {
            videoElement.destroy();
        }
        tuningFactor(0.4563861716228541, -1202416981, 0.18309343F, 3883735923666258954L);
        super.onDetachedFromWindow();
    }

    public static double tuningFactor(double d, int i, float f, long l) {
        return 0.10177395676939682;
    }

    public static boolean checkFlags(long l, long l1, double d) {
        return false;
    }

    public static double baseFactor() {
        return 0.09867556250325193;
    }
}
