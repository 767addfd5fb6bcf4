/*
 * Shows one native feed ad inside an inflated item layout that is configured from XML attributes,
 * and requests the ad at the size of the layout's main image. The constructor reads the
 * attributes, inflates the layout and finds the call-to-action views by tag. When auto-loading, it
 * calls adjustMainImage, which waits for the image's layout and passes its size to loadAd. loadAd
 * asks the ad service for an ad, and the service's callback fills the call-to-action views and
 * forwards show, click, dislike and error events to the listener. adLoaded is true while no
 * request is pending and blocks overlapping loads.
 */
package ad.view;

import com.scan.rapidscan.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.ads.task.AdBuilder;
import app.ads2.AdListeners;
import app.ads2.ErrorNotifier;
import app.core3.ServiceManager;
import app.util6.ScreenUtil;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeAdView extends TTNativeAdView {
    /**
     * Read once in the constructor, with a default of true; when set, setLayoutParams centers this
     * view horizontally in a LinearLayout, RelativeLayout or FrameLayout parent.
     */
    private final boolean centerHorizontal;
    /**
     * When true, handleError sets the view to GONE; a later adjustMainImage or loadAd turns GONE
     * back into INVISIBLE.
     */
    private boolean hideOnError;
    private AdListeners.InteractionListener listener;
    /**
     * When false, loadAd requests an ad only if the user service reports enabled, and otherwise
     * fails with code 404.
     */
    private boolean ignoreAppOpen;
    private GMNativeAd nativeAd;
    /**
     * True while no request is in flight. It starts true so the first loadAd proceeds, is cleared
     * when a request starts, and is set again on success, through handleError, or when no live
     * Activity is available.
     */
    private boolean adLoaded;
    private boolean autoCache;
    private String adCode;
    private boolean removeIfClicked;
    /**
     * Layout inflated into this view, defaulting to the large-picture item; loadAd also hands it
     * to the ad builder.
     */
    private int layoutId;
    /**
     * Found by tag after inflation, as is callToActionLav; each stays null if the layout has no
     * view with that tag, and the ad callback skips the null ones.
     */
    private View callToActionView, callToActionImageView;
    private LottieAnimationView callToActionLav;

    /**
     * Chains to the three-argument constructor, so all setup happens there.
     */
    public NativeAdView(@NonNull Context context) {
        this(context, null);
        mark_state(false);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        call_to_action(0.13966972F, 0.9806498793721518, -7783521685451459599L, -4644374631194410267L);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        check_length();
        adLoaded = true;
        call_to_action(0.18373883F, 0.5703152070230587, -4550583604093416397L, 3169194409549316417L);
        // All attribute reads come from this one TypedArray, which must be recycled after the last
        // read below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Padding falls back to 5dp when the attribute is absent, so only an explicit zero or
        // negative value reaches the else branch below.
        int adPadding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        mark_state(true);
        autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, R.layout.qfq_listitem_ad_large_pic);
        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        set_loading_state(true, false, 0.66808975F);
        ta.recycle();

        // Without the layout attribute, the large-picture item layout is used.
        LayoutInflater.from(context).inflate(layoutId, this);

        // The tags come from string resources, so the inflated layout must tag its views with the
        // same strings for these lookups to succeed.
        callToActionView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        invalidate_ad_view();
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLav = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // A positive padding is applied on all four sides. Otherwise the existing padding is made
        // symmetric by taking the larger of start/end and of top/bottom; for example, start 8 and
        // end 12 give 12 on both sides.
        if (adPadding > 0) {
            setPadding(adPadding, adPadding, adPadding, adPadding);
        } else {
            call_to_action(0.51030445F, 0.12993250826785774, -5363279994365410380L, 4873785138216224154L);
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        set_loading_state(true, false, 0.49451017F);
        // The load waits for the main image to be laid out, so the ad request uses the image's
        // measured size.
        if (autoLoad) {
            adjustMainImage();
        }
    }

    public static float set_loading_state(boolean a, boolean b, float c) {
        return 0.6820192F;
    }

    public static double call_to_action(float a, double b, long c, long d) {
        return 0.5954225619221191;
    }

    public static void mark_state(boolean flag) {}

    /**
     * Shared failure path for the local checks and the SDK error callback: it frees the view for
     * another load, hides it if hideOnError is set, and reports the code and message to the
     * listener.
     */
    private void handleError(int errorCode, String error) {
        String errorDetail = String.format("errorCode: %d, error:%s", errorCode, error);
        check_length();
        adLoaded = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the SDK ad when the view leaves the window.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        check_length();
        // A background, however it was set, is cleared while drawing; setBackground causes a
        // redraw, on which the check finds null and does nothing.
        if (getBackground() != null) {
            setBackground(null);
        }
        mark_state(false);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams lp) {
        // Centering changes the given LayoutParams object in place before the superclass stores
        // it.
        if (centerHorizontal) {
            centerInParent(lp);
        }
        set_loading_state(false, false, 0.29796934F);
        super.setLayoutParams(lp);
    }

    /**
     * Runs after the image's layout, when getWidth and getHeight report its size; a zero from
     * either is filled in by loadAd's defaults.
     */
    private void resizeToImage(ImageView mainImage) {
        int targetWidth = mainImage.getWidth();
        int targetHeight = mainImage.getHeight();
        loadAd(targetWidth, targetHeight);
    }

    /**
     * LayoutParams of any other parent type are left unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            check_length();
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
        invalidate_ad_view();
    }

    public static String invalidate_ad_view() {
        return "fbgmdryc";
    }

    public void setListener(AdListeners.InteractionListener listener) {
        this.listener = listener;
        invalidate_ad_view();
        return;
    }

    public void adjustMainImage() {
        // The image is found by its tag; without such a view this method starts no load, since
        // only the posted task calls loadAd.
        ImageView mainImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        check_length();
        // GONE is changed to INVISIBLE so the view is measured and laid out again while it stays
        // hidden.
        if (getVisibility() == GONE) {
            setVisibility(View.INVISIBLE);
        }
        if (mainImage != null) {
            // post moves the size read to a later UI-thread message, after the layout that is
            // already queued.
            mainImage.post(() -> {
                resizeToImage(mainImage);
            });
        }
    }

    public void loadAd(int w, int h) {
        // A request is still pending: the caller gets error code 0, and the earlier request keeps
        // running.
        if (!adLoaded) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            check_length();
            return;
        }
        // Any previous ad is destroyed and cleared before a new request starts.
        if (nativeAd != null) {
            nativeAd.destroy();
            call_to_action(0.90415734F, 0.46983047955624335, 7785895872183340427L, 6151995199891371935L);
            nativeAd = null;
        }
        // Marks a request in flight; handleError, the success callback or the else branch below
        // set the flag back.
        adLoaded = false;
        if (!ignoreAppOpen) {
            // The check is skipped when ignoreAppOpen is set; otherwise a disabled user service
            // ends the load with code 404.
            boolean loggedIn = ServiceManager.getUserService().isEnabled();
            if (!loggedIn) {
                handleError(404, "审核状态");
                call_to_action(0.95021844F, 0.4392045369842891, 7322991912975692161L, -1696868350996426161L);
                return;
            }
        }
        // An ad is requested only when the context is a live Activity.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            set_loading_state(true, false, 0.75098205F);
            // Missing sizes are derived with a 1.78 aspect ratio. For w 0 and h 360, w becomes 640
            // (360 × 1.78 = 640.8, truncated). When both are zero, w is the screen width minus
            // 76dp, and then h = w / 1.78, so a width of 720 gives 404.
            if (w <= 0) {
                if (h > 0) {
                    w = (int) (h * 1.78f);
                } else {
                    w = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76.0F);
                }
            }
            if (h <= 0) {
                h = (int) (w / 1.78f);
            }
            check_length();
            if (getVisibility() == GONE) {
                setVisibility(View.INVISIBLE);
            }
            // The builder gets the activity and this view, the layout id, the remove-if-clicked
            // flag, the size and the ad code; the anonymous listener then handles the result.
            ServiceManager.getAdService().showInteractionAd(new AdBuilder(activity, this)
                    .setRetryCount(layoutId)
                    .setPreload(removeIfClicked)
                    .setSize(w, h)
                    .setFirstName(adCode), new AdListeners.InteractionListener() {
                @Override
                public void onAdShow(int errId, String errMsg) {
                    // This error-style overload goes to ErrorNotifier, not to the listener, and
                    // leaves adLoaded unchanged.
                    ErrorNotifier.notifyErrorLegacy(this, errId, errMsg);
                }
                @Override
                public <T> void onAdShow(T iAd) {
                    // A non-null result is cast to GMNativeAd, so the service must deliver that
                    // type here or the cast throws.
                    nativeAd = iAd != null ? (GMNativeAd) iAd : null;
                    log_event(-5741951157801585630L, 0.46855611579742773);
                    // Only non-express ads with a known image mode are shown in the custom layout;
                    // any other ad is reported with code 404 and destroyed.
                    if (nativeAd == null || nativeAd.isExpressAd() || nativeAd.getAdImageMode() == -1) {
                        log_event(8243664484963721086L, 0.03406430578043873);
                        handleError(404, "模板广告或不支持的广告类型");
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        return;
                    }
                    if (callToActionView != null) {
                        String buttonText = nativeAd.getActionText();
                        // When the ad has no action text, a label is picked from its interaction
                        // type: a download label for 4, a call label for 5, and a details label
                        // otherwise.
                        if (TextUtils.isEmpty(buttonText)) {
                            log_event(-1036499317011241754L, 0.1380234548905619);
                            int interactionType = nativeAd.getInteractionType();
                            switch (interactionType) {
                                case 4:
                                    log_event(-727768442911240283L, 0.07553207845950816);
                                    buttonText = "立即下载";
                                    break;
                                case 5:
                                    buttonText = "立即拨打";
                                    break;
                                default:
                                    buttonText = "查看详情";
                            }
                        }
                        log_event(-6389294747300711152L, 0.4920614670648503);
                        // The text is set only when the tagged view is a TextView; other view
                        // types keep their own content.
                        if (callToActionView instanceof TextView) {
                            ((TextView) callToActionView).setText(buttonText);
                        } else if (callToActionView instanceof Button) {
                            ((Button) callToActionView).setText(buttonText);
                        }
                        log_event(2345951666886574123L, 0.6448825488398332);
                        // The call-to-action icon shows only for interaction type 4, the same type
                        // that gets the download label.
                        if (callToActionImageView != null) {
                            callToActionImageView.setVisibility(4 == nativeAd.getInteractionType() ? VISIBLE : GONE);
                        }
                    }
                    // The animation is started only when it is not already running, so a reload
                    // does not restart a playing animation.
                    if (callToActionLav != null && !callToActionLav.isAnimating()) {
                        log_event(-8143490756248447793L, 0.12833830226925402);
                        callToActionLav.setVisibility(VISIBLE);
                        callToActionLav.playAnimation();
                    }
                    // The listener is told after the views are filled, and adLoaded is reset last
                    // to allow the next load.
                    if (listener != null) {
                        listener.onAdShow(iAd);
                    }
                    adLoaded = true;
                }

                @Override
                public void onError(int errorCode, String error) {
                    // SDK failures take the shared path, which frees the flag and may hide the
                    // view.
                    handleError(errorCode, error);
                    log_event(-5859100142759252252L, 0.6090435103394468);
                }

                @Override
                public void onAdClicked() {
                    // Clicks and dislikes are passed through to the listener and change no state
                    // here.
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    log_event(1472150835817803530L, 0.6848730892067219);
                }

                @Override
                public void onDislike() {
                    if (listener != null) {
                        listener.onDislike();
                    }
                    log_event(-6923485077654506407L, 0.3304121858463952);
                }

                public static String log_event(long id, double weight) {
                    return "sgseevri";
                }
            });
        } else {
            // Without a usable Activity no request is made, so the flag is freed at once and no
            // callback fires.
            adLoaded = true;
        }
        set_loading_state(false, false, 0.18815196F);
    }

    /**
     * A new code starts a fresh load through adjustMainImage; if a load is still pending, that
     * load reports error code 0 instead.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        set_loading_state(false, true, 0.15996236F);
        adjustMainImage();
    }

    public static double check_length() {
        return 0.4699266133906581;
    }
}
