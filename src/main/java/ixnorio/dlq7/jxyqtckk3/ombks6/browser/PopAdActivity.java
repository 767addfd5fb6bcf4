package ixnorio.dlq7.jxyqtckk3.ombks6.browser;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.AppResources;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

import app.build.DecryptHelper;

import app.util2.AppUtils2;
import app.ads4.AdLoaderFactory;
import ads.baidu.DisplayUtils;
import app.util2.AdManager2;

import ads2.BannerLoader;

/**
 * 弹窗广告 页面
 */
public class PopAdActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIv;
    private TextView countTv;
    private int adWidth;
    private int countType;
    private boolean closeRequested;
    private CountDownTimer countDownTimer;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    private boolean extraFlag;
    private String adCode;
    private AdInfo adInfo;
    private AdRequest adSlot;

    private BannerLoader bannerLoader;

    private boolean adShown = false;
    private boolean adClicked = false;

    private void readIntent() {
        Bundle extras = getIntent().getExtras();
        adCode = extras.getString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        extraFlag = getIntent().getBooleanExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), false);
        if (AppUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        computeSize();

        adSlot = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdManager2.findAdInfo(adSlot.getAdCode(), 0);

        if (adInfo == null || AppUtils2.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!AppUtils2.isNullOrEmpty(adInfo.getChannel()))
            countType = AdManager2.getCountType(adCode, adInfo.getChannel());
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void computeSize() {
        if (isPortrait()) {
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void initViews() {
        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeIv = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countTv = findViewById(AppResources.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countType == 0) {
                    finish();
                    return;
                }
                if (isAdClicked(PopAdActivity.this)) {
                    finish();
                    return;
                }
                if (!isCloseRequested(PopAdActivity.this)) {
                    setCloseRequested(PopAdActivity.this, true);
                    checkAdShown();

                } else {
                    finish();
                    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                }
            }
        });

        applyFullscreenStyle(extraFlag);
    }

    private void setupAd() {
        loadAd(adContainer);
        applyAdWidth();
    }


    private void applyAdWidth() {
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = adWidth;
        adContainer.setLayoutParams(lp);
    }

    private void applyFullscreenStyle(boolean hasRw) {
        if (hasRw) {
            rootLayout.setBackgroundColor(Color.parseColor(DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private CountDownTimer startCountdown(int seconds) {
        closeLayout.setEnabled(false);
        long millis = (seconds > 0) ? (seconds + 1) * 1000L : 4000L;
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int sec = (int) millisUntilFinished / 1000;
                if (sec > 0) {
                    countTv.setText("" + sec);
                    closeIv.setVisibility(View.GONE);
                } else {
                    countTv.setText("");
                    closeIv.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countTv.setText("");
                closeIv.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void hideCloseAndCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        CountDownTimer timer = startCountdown(3);
        timer.start();
    }

    public void loadAd(RelativeLayout container) {
        bannerLoader = AdLoaderFactory.createTypedLoader(adSlot, adInfo, this);
        if (bannerLoader == null) {
            finish();
            return;
        }
        bannerLoader.bindView(container, new BannerLoader.BannerListener() {
            @Override
            public void onAdShow() {
                setAdShown(PopAdActivity.this, true);
                onAdShown();
            }

            @Override
            public void onAdClicked() {
                setAdClicked(PopAdActivity.this, true);
            }

            @Override
            public void onError(int code, String message) {
                closeLayout.setVisibility(View.VISIBLE);
            }
        });

        hideCloseAndCountdown();
    }

    private void checkAdShown() {
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
        }

    }

    public void onAdShown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        closeLayout.setVisibility(View.VISIBLE);
        CountDownTimer countDownTimer2 = startCountdown(3);
        countDownTimer2.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);
        isPortrait();
        readIntent();

        initViews();
        setupAd();
    }

    public static boolean isAdClicked(PopAdActivity activity) {
        return activity.adClicked;
    }

    public static boolean setAdClicked(PopAdActivity activity, boolean adClicked) {
        activity.adClicked = adClicked;
        return adClicked;
    }

    public static boolean setAdShown(PopAdActivity activity, boolean adShown) {
        activity.adShown = adShown;
        return adShown;
    }

    public static TextView getCountTv(PopAdActivity activity) {
        return activity.countTv;
    }

    public static ImageView getCloseIv(PopAdActivity activity) {
        return activity.closeIv;
    }

    public static RelativeLayout getCloseLayout(PopAdActivity activity) {
        return activity.closeLayout;
    }

    public static int getCountType(PopAdActivity activity) {
        return activity.countType;
    }

    public static boolean isCloseRequested(PopAdActivity activity) {
        return activity.closeRequested;
    }

    public static boolean setCloseRequested(PopAdActivity activity, boolean closeRequested) {
        activity.closeRequested = closeRequested;
        return closeRequested;
    }

    public static void runCheckAdShown(PopAdActivity activity) {
        activity.checkAdShown();
    }
}
