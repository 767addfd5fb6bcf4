/*
 * Hosts a feed-style ad in a fixed-width frame with a white rounded backdrop, loading it on demand
 * rather than on a timer. The constructor reads styled attributes, fixes padding and width, and by
 * default calls loadAd. loadAd checks the user service, then, for an Activity context, asks the ad
 * service to show a banner into this view and forwards its callbacks to the listener stored on the
 * view.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.res.R;

import app.ads.task.AdBuilder;

import app.ads2.AdListeners;

import app.core3.ServiceManager;

import app.util6.ScreenUtil;

/**
 * 类似信息流的广告
 */
public class FeedAdView extends FrameLayout {
    private final Paint paint;
    private final int width;
    private final int cornerRadius;
    // 水平居中
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * This and autoBackup default to true and are read only when building the request in loadAd.
     */
    private boolean autoCache;
    private boolean autoBackup;
    private AdListeners.BannerListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtil.dp2px(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Defaults to 5 dp, so the symmetric fallback below runs only for an explicit padding of
        // zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtil.dp2px(context, 5.0F));
        // Defaults to true, so an inflated view requests an ad as soon as it is constructed.
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int padding2 = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, padding2, padding, padding2);
        }
        // Final and computed once: screen width less dp2px(76), plus both horizontal paddings; a
        // change in screen width needs a new view.
        width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Removes any assigned background once drawn so only the painted backdrop shows.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measures at the precomputed width, ignoring the parent's width constraint.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyGravity(params);
        }
        super.setLayoutParams(params);
    }

    private void applyGravity(ViewGroup.LayoutParams params) {
        // Each of the three supported params types is forced to horizontal centering; any other
        // type is left unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn whenever there is content height, even with radius zero, where it becomes a plain
        // rectangle.
        if (getHeight() - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, getHeight(), cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
    }

    public void setListener(AdListeners.BannerListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // No throttle here, so each call issues a fresh request.
        loadAd();
    }

    public void loadAd() {
        // Skips loading while the user service reports disabled, unless ignoreAppOpen is set.
        if (!ignoreAppOpen && !ServiceManager.getUserService().isEnabled()) {
            return;
        }
        Context context = getContext();
        // A context that is not an Activity produces no request at all.
        if (context instanceof Activity) {
            // autoCache feeds setSkippable and autoBackup feeds setFullscreen on the builder.
            ServiceManager.getAdService().showBannerAd(new AdBuilder((Activity) context, this)
                    .setFirstName(adCode)
                    .setSkippable(autoCache)
                    .setFullscreen(autoBackup),
                    new AdListeners.BannerListener() {
                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (listener != null) {
                                listener.onError(code, message);
                            }
                        }
                    });
        }
    }
}
