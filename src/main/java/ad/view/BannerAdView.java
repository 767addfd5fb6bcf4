/*
 * Hosts a banner ad inside a fixed-width padded frame and keeps refreshing it on a timer. The
 * constructor reads the styled attributes, fixes padding and width, and may call loadAd at once.
 * loadAd checks the user service and the hosting ComponentActivity, throttles by interval, asks
 * the ad service to show into this view, then reschedules itself on a main-looper handler. An
 * observer registered on the first request reloads on resume and cancels the pending reload on
 * pause. Detaching removes both the pending reload and the observer.
 */
package ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.res.R;

import app.ads.task.AdBuilder;

import app.ads2.AdListeners;

import app.core3.ServiceManager;

import app.util6.ScreenUtil;

/**
 * 横幅广告组件
 */
public class BannerAdView extends FrameLayout {
    /**
     * White fill used by dispatchDraw for the rounded backdrop behind the ad content.
     */
    private final Paint paint;
    private final int width; // 宽度
    private final int cornerRadius; // 圆角弧度
    private final int gravity;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * In milliseconds; zero or less turns off both the throttle and the repeating reload in
     * loadAd.
     */
    private long interval; // 广告加载间隔
    /**
     * Uptime of the last ad request; zero means none yet, so the first loadAd is never throttled.
     */
    private long lastLoadTime; // 上一次加载时间
    /**
     * Every reload is posted here, so removeCallbacksAndMessages(null) cancels all pending reloads
     * at once.
     */
    private Handler handler;
    private AdListeners.SplashListener listener;
    /**
     * Created in loadAd and registered once; cleared on detach so a later load registers it again.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = typedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = typedArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5 dp, so the else branch below runs only when android:padding is zero or
        // less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtil.dp2px(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = typedArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        typedArray.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Symmetric fallback: the larger of start/end goes on both sides, and the larger of
            // top/bottom goes on top and bottom.
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, verticalPadding, padding, verticalPadding);
        }
        // Fixed at construction; e.g. if getScreenWidth gives 1080, dp2px(76) gives 228 and each
        // side padding is 15, width is 1080 - 228 + 30 = 882.
        width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Works only when the context is a ComponentActivity; otherwise loadAd returns without
        // requesting.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Resume goes through loadAd, so the interval throttle still applies; pause drops the pending
     * reload while the activity is in the background.
     */
    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any assigned background is removed once drawn, leaving the painted rectangle as the
        // backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is ignored; height still follows the parent's spec.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        super.setLayoutParams(params);
    }

    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // RelativeLayout gets the center rule only when gravity is exactly CENTER_HORIZONTAL;
            // any other value leaves those params unchanged.
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn only with a positive radius and once the height exceeds the vertical padding.
        if (cornerRadius > 0 && (getHeight() - (getPaddingTop() + getPaddingBottom())) > 0) {
            canvas.drawRoundRect(0, 0, width, getHeight(), cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
    }

    // 设置加载间隔
    public void setInterval(long interval) {
        // Takes effect on the next loadAd; an already posted reload keeps its old delay.
        this.interval = interval;
    }

    public void setListener(AdListeners.SplashListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing loads while the user service reports disabled.
        if (!ignoreAppOpen && !ServiceManager.getUserService().isEnabled()) {
            return;
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // 在规定范围内，不再加载广告
        long current = SystemClock.uptimeMillis();
        // Inside the interval the request is deferred rather than dropped.
        if (lastLoadTime != 0 && interval > 0 && current - lastLoadTime < interval) {
            // do not refresh
            handler.removeCallbacksAndMessages(null);
            // Remaining wait; e.g. interval 30000, lastLoadTime 100000, current 110000 gives 30000
            // - 110000 + 100000 = 20000 ms.
            long delay = (interval - current) + lastLoadTime;
            handler.postDelayed(this::loadAd, delay);
            return;
        }
        // 加载广告
        lastLoadTime = SystemClock.uptimeMillis();
        // The listener passed is whatever setListener last stored, possibly null.
        ServiceManager.getAdService().showSplashAd(new AdBuilder(activity, this)
            .setFirstName(adCode)
            .setDismissible(true),
            listener);
        if (lifecycleObserver == null) {
            lifecycleObserver = (LifecycleOwner lifecycleOwner, Lifecycle.Event event)
                -> onLifecycleEvent(lifecycleOwner, event);
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // 继续加载广告
        if (interval > 0) {
            // Clears other pending reloads so only one timer chain runs, then schedules the next
            // refresh a full interval away.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }


}
