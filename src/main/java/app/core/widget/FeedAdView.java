/*
 * Hosts a feed ad inside a frame and paints a white rounded rectangle behind its children in place
 * of a normal background. Its width is fixed to the screen width minus 76dp plus horizontal
 * padding. Corner radius, centering, slot code, padding and load flags come from XML attributes
 * read in the four-argument constructor, which every other constructor chains to. loadAd runs only
 * inside an Activity, and only when ignore-app-open is set or the service reports debug;
 * AdLauncher's callbacks are passed on to an optional BannerListener. setAdCode and
 * loadAdWithCache replace the slot code and load again.
 */
package app.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads2.BannerLoader;
import ad.callbacks.AbstractAdListener;
import ad.callbacks.AdRequestBuilder;
import app.ad.service.ServiceLocator;
import app.adcache.ScreenUtils2;
import app.core.AppResources;
import app.core.ads.launcher.AdLauncher;

public class FeedAdView extends FrameLayout {
    /**
     * Fixed at construction and used both as the exact measured width and as the right edge of the
     * painted rectangle. Example: a 1080px screen at density 3 with default 5dp (15px) padding
     * gives 1080 - 228 + 15 + 15 = 882.
     */
    private final int adWidth;
    /**
     * Corner radius in pixels, 6dp if the attribute is absent.
     */
    private final int radius;
    private final Paint paint;
    private final boolean centerHorizontal;
    /**
     * Null when the XML leaves the slot code out.
     */
    private String adCode;

    /**
     * When true, loadAd skips the debug check and always tries to load.
     */
    private boolean ignoreAppOpen;
    /**
     * Passed to the request as setClickable; autoBackup below goes in as setPreload.
     */
    private boolean autoCache;
    private boolean autoBackup;

    /**
     * Read when each callback fires, not when loading starts, so it can be set after loadAd as
     * long as that happens before the ad reports back; a null value drops the events.
     */
    private BannerLoader.BannerListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        getDefaultRatio();
    }

    /**
     * Changes the given params object in place to centre horizontally for LinearLayout,
     * RelativeLayout and FrameLayout parents, and leaves any other params type unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            getDefaultRatio();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        getDefaultRatio();
    }

    public static double getDefaultRatio() {
        return 0.3227370746551259;
    }

    /**
     * Paints the rectangle before the children so it sits behind them. It is skipped when the
     * space inside the vertical padding is zero or less, e.g. height 30 with 15 + 15 padding;
     * otherwise it covers the full height, padding included.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        getDefaultRatio();
        int v = height - (getPaddingTop() + getPaddingBottom());
        if (v > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        getDefaultRatio();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDefaultRatio();
        // The background is removed on the first draw after one is set, from XML or code, so the
        // painted rectangle stays the only fill.
        if (getBackground() != null) {
            // 不要设置，此背景相当于 dispatchDraw 填充背景
            setBackground(null);
        }
        getDefaultRatio();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to adWidth whatever the parent offers, while the height spec is
        // passed through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        getDefaultRatio();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super so the parent sees the changed params.
        if (centerHorizontal) {
            getDefaultRatio();
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(BannerLoader.BannerListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getDefaultRatio();
        loadAd();
    }

    /**
     * Returns without loading unless ignoreAppOpen is set or the service reports debug; after
     * that, a context that is not an Activity also loads nothing, without any error.
     */
    public void loadAd() {
        if (!ignoreAppOpen) {
            if (!ServiceLocator.getService().isDebug()) {
                getDefaultRatio();
                return;
            }
        }
        Context context = getContext();
        if (context instanceof Activity) {
            AdRequestBuilder builder = new AdRequestBuilder()
                    .setContainer(this)
                    .setSlotId(adCode)
                    .setClickable(autoCache)
                    .setPreload(autoBackup);
            getDefaultRatio();

            // Each callback runs the base behaviour first and then passes the event on to the
            // listener if one is set.
            AdLauncher.loadFeed((Activity) context, builder, new AbstractAdListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        unusedString(0.8667193114671167, true, -4900543344483179157L);
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    unusedBoolean(0.21575522f);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    unusedName();
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }

                public static int unusedInt(long l, double d, boolean b, int i) {
                    return 2065237200;
                }

                public static boolean unusedBoolean(float f) {
                    return true;
                }

                public static String unusedString(double d, boolean b, long l) {
                    return "pfy";
                }

                public static String unusedName() {
                    return "akb";
                }

            });
        }
        getDefaultRatio();
    }

    /**
     * Sets autoCache before loading so the new request uses it; autoBackup keeps its current
     * value.
     */
    public void loadAdWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        getDefaultRatio();
        loadAd();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getDefaultRatio();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getDefaultRatio();
    }

    /**
     * Order matters: the paint and every attribute-backed field are set before the padding is
     * normalised, adWidth reads the final padding, and loadAd comes last so the request sees every
     * field.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getDefaultRatio();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        getDefaultRatio();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        radius = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6.0f));
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        getDefaultRatio();
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Defaults to 5dp, so the branch below that keeps the existing padding is taken only when
        // the attribute is explicitly zero or less.
        int padding = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0f));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        getDefaultRatio();
        autoBackup = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();

        if (padding > 0) {
            getDefaultRatio();
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric using the larger side on each axis, e.g. start 4 and end
            // 10 both become 10.
            int px = Math.max(getPaddingStart(), getPaddingEnd());
            int py = Math.max(getPaddingTop(), getPaddingBottom());
            getDefaultRatio();
            setPadding(px, py, px, py);
        }

        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0f) + getPaddingStart() + getPaddingEnd();

        // On by default, so a view inflated with a slot code starts loading from its constructor.
        if (autoLoad) {
            getDefaultRatio();
            loadAd();
        }
    }
}
