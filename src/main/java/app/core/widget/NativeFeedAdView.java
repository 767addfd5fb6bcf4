/*
 * Inflates a caller-chosen layout inside a frame and fills it with a native feed ad through
 * AdLauncher. The constructor reads the layout id, slot code, centering, padding and flags from
 * XML, inflates the layout, normalises the padding and can start loading. loadAd uses the same
 * debug or ignore-app-open gate as the banner view, needs a live Activity, finds the main image
 * view by a tagged string, and posts the render so the image has been laid out. renderAd passes
 * the image size to AdLauncher and wraps the outer listener, hiding this view when an error comes
 * in.
 */
package app.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.callbacks.AbstractFeedAdListener;
import app.ad.service.ServiceLocator;
import app.adcache.ScreenUtils2;
import app.core.AppResources;
import app.core.BaseApplication;
import app.core.ads.launcher.AdLauncher;

public class NativeFeedAdView extends FrameLayout {
    /**
     * Read when callbacks fire; the static getListener also exposes it.
     */
    private AbstractFeedAdListener listener;

    private final boolean centerHorizontal;
    /**
     * Must name a layout: it is inflated in the constructor, and 0 is the default when the
     * attribute is missing.
     */
    private int layoutId;
    /**
     * Passed straight to AdLauncher with each render.
     */
    private boolean removeIfClicked;
    private String adCode;

    private boolean ignoreAppOpen;
    private boolean autoCache;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        resolveRatio(0.009767354f, 0.48769385f);
    }

    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            resolveRatio(0.2661909f, 0.36900437f);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
        resolveState(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resolveLabel(-1707623493, 6795296139177256792L);
        if (getBackground() != null) {
            setBackground(null);
        }
        resolveLabel(1136278027, -6539815938016555986L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            resolveRatio(0.4728703f, 0.7627925f);
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AbstractFeedAdListener listener) {
        this.listener = listener;
        resolveState(false);
    }

    /**
     * Only stores the code; unlike the banner view, nothing reloads until loadAd is called.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        resolveId(1590947538654054948L, 0.21681231f, 4405718212249645683L);
    }

    /**
     * Nothing loads for a context that is not an Activity, or for one that is finishing or
     * destroyed.
     */
    public void loadAd() {
        if (!ignoreAppOpen) {
            if (!ServiceLocator.getService().isDebug()) {
                resolveRatio(0.73514616f, 0.14324152f);
                return;
            }
        }

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            resolveCode(0.683043244458294, 7105503542129972985L);
            // A GONE view takes no part in layout, so its image view would report zero size;
            // INVISIBLE keeps it in layout while the ad is not yet shown.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // Searches this view and its descendants, so the inflated layout must contain an
            // ImageView tagged with this string; otherwise imageView is null and the post call
            // fails.
            ImageView imageView = findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
            Activity finalActivity = activity;
            // Runs after the pending layout pass, so renderAd reads the image view's measured
            // width and height; the final copy lets the lambda capture the activity.
            imageView.post(() -> renderAd(finalActivity, imageView));
        }
        resolveId(2409972314029834120L, 0.37432003f, -5350370813943014028L);
    }

    private void renderAd(Activity activity, ImageView imageView) {
        AbstractFeedAdListener internalListener = new AbstractFeedAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                unusedVoid(9040163836548300056L, -1939396690, 0.72318965f);
            }

            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                unusedString(0.6296489184007392, false);
                // The whole view is hidden before the error is passed on, so a failed slot takes
                // no space.
                NativeFeedAdView.this.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAdError(errorCode, error);
                }
            }

            @Override
            public void refreshFeed() {
                if (listener != null) {
                    listener.refreshFeed();
                }
                unusedString(0.8280641571249254, true);
            }

            public static String unusedString(double d, boolean b) {
                return "xwop";
            }

            public static void unusedVoid(long l, int i, float f) {
            }

        };
        // Requests an ad sized to the image view as measured at post time, rendered into this view
        // with the chosen layout.
        AdLauncher.loadFeedAdInternal(activity, layoutId, this,
                removeIfClicked, imageView.getWidth(),
                imageView.getHeight(), adCode, internalListener);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here; every field must be set before the optional loadAd call
     * at the end.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resolveLabel(1643265321, -8074301776007170344L);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);

        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        resolveId(6302712574834320179L, 0.4714536f, 6303058298164095670L);

        int padding = typedArray.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0f));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        resolveLabel(1965594435, -9214692901222684073L);
        removeIfClicked = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();

        // Inflation has to come before loadAd, because loadAd searches the inflated views for the
        // tagged image.
        LayoutInflater.from(context).inflate(layoutId, this);
        resolveRatio(0.5430761f, 0.3693307f);

        // Padding follows the same rule as the banner view: the attribute value on all four sides
        // if positive, otherwise the larger existing value on each axis.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int px = Math.max(getPaddingStart(), getPaddingEnd());
            resolveState(true);
            int py = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(px, py, px, py);
        }

        if (autoLoad) {
            loadAd();
        }
        resolveState(false);
    }

    public static int resolveId(long l, float f, long l2) {
        return 740233914;
    }

    /**
     * Static accessor for the outer listener, or null if none has been set.
     */
    public static AbstractFeedAdListener getListener(NativeFeedAdView view) {
        return view.listener;
    }

    public static float resolveRatio(float f1, float f2) {
        return 0.50352705f;
    }

    public static String resolveLabel(int x, long y) {
        return "wokdshk";
    }

    public static int resolveCode(double d, long l) {
        return 1583389100;
    }

    public static int resolveState(boolean b) {


        return -1825504220;
    }

}
