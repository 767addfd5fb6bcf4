/*
 * Shows an ad from the ads SDK inside this layout and refreshes it on a timer. Every path into
 * `load()` (constructor auto-load, `setInterval`, attach, lifecycle resume and the handler's own
 * timer) passes the same uptime-based throttle. Once the interval has passed, `load()` creates the
 * ad once per view, registers a lifecycle observer on the hosting `FragmentActivity`, shows the ad
 * into this view and schedules the next `load()`. Each scheduling first clears the main-thread
 * handler, so at most one refresh is pending. Pause and detach cancel the timer, and detach also
 * destroys the ad and unregisters the observer.
 */
package app.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import sdk.ads.core.data.bean.AdRequest;

import app.core.AppResources;

import app.adcache.ScreenUtils2;

import app.ad.service.AdHelper;

import ads2.AdSdk;
import ads2.SplashAd;

public class BannerAdView extends RelativeLayout {
    private final String adCode;
    private SplashAd ad;
    private final Handler handler;
    private long interval;
    private long lastLoadTime;
    private LoadCallback callback;
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());

        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        // Interval is in milliseconds, because it is compared with differences of `uptimeMillis`.
        // It defaults to 30 000 when the attribute is absent.
        interval = array.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = array.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = array.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        array.recycle();

        if (autoLoad) {
            load();
        }
    }

    /**
     * Activity 回到前台时重新加载，切到后台时停止定时刷新
     */
    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // `load()` applies its own throttle, so resuming within the interval only reschedules the
        // refresh for the time that is left.
        if (event == Lifecycle.Event.ON_RESUME) {
            load();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A non-zero `lastLoadTime` means `load()` has run before, and a null `ad` means detach
        // destroyed it. So only views that were loaded earlier reload when they are reattached.
        if (ad == null && lastLoadTime != 0) {
            load();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        Context context = getContext();
        if (lifecycleObserver != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Loading right away runs the throttle check against the new interval at once.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        load();
    }

    public void load() {
        long curTime = SystemClock.uptimeMillis();
        // A zero `lastLoadTime` means no load has happened yet, so the first call goes straight
        // through. Example: interval 30000, last load at 100000, now 110000, so a load is posted
        // for 20000 ms later and this call returns.
        if (lastLoadTime != 0 && curTime - lastLoadTime < interval) {
            //间隔时间不够
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::load, interval - (curTime - lastLoadTime));
            return;
        }
        Context context = getContext();
        // With a non-`FragmentActivity` context, or a finishing or destroyed activity, nothing is
        // shown, scheduled or reported to the callback.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Activity ac = (Activity) context;
        if (ac.isFinishing() || ac.isDestroyed()) {
            return;
        }
        // The ad object is created once and reused by later refreshes. The observer is registered
        // only the first time, so repeated loads don't add duplicates.
        if (ad == null) {
            FragmentActivity activity = (FragmentActivity) context;
            int width = ScreenUtils2.getScreenWidth(activity.getApplicationContext());
            // Requests the screen width in pixels and a height of 0, tagged with the current
            // member id.
            AdRequest adSlot = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .userId(AdHelper.getMemberId())
                    .build();
            ad = AdSdk.getAdFactory().createSplashAd(adSlot, activity);
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        // When the factory returns no ad, failure is reported and no further refresh is scheduled.
        if (ad == null) {
            if (callback != null) {
                callback.onLoadResult(false);
            }
            return;
        }
        // The time is stamped before showing, so the throttle counts from this attempt whatever
        // its outcome.
        lastLoadTime = SystemClock.uptimeMillis();
        ad.destroy();
        ad.showSplash(this, new SplashAd.SplashAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onLoadResult(true);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onLoadResult(false);
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onLoadResult(false);
                }
            }
        });
        // Clearing first keeps repeated `load()` calls from stacking several refresh timers.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::load, interval);
    }

    /**
     * Called once per shown attempt: true when the ad shows, false on error, timeout or failed
     * creation.
     */
    public interface LoadCallback {
        void onLoadResult(boolean hasAd);
    }
}
