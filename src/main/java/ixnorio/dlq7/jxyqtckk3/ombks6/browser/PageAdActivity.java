package ixnorio.dlq7.jxyqtckk3.ombks6.browser;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.core.AppResources;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;
import com.client.app.sdk.browser.base.OrientationFixActivity;

import app.build.DecryptHelper;

import ads.FeedAdLoader;

import ads.baidu.DisplayUtils;
import app.util2.AdManager2;

import ads2.BannerLoader;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {

    private Context context = this;

    private RelativeLayout redpackLayout;
    private TextView adDownTv;
    private ImageView adIv;
    private FrameLayout adIvLayout;
    private TextView adContent;

    private ImageView adGetIv;
    private ImageView adDefaultIv;

    private RelativeLayout closeBtnLayout;

    private ImageView countdownIv;
    private TextView countDownTv;

    /**
     * 广告slot
     */
    public AdRequest adSlot;

    public AdInfo adInfo;

    private void initViews() {
        closeBtnLayout = findViewById(AppResources.id.closeBtnRl);
        adDefaultIv = findViewById(AppResources.id.adDefaultIv);
        adIvLayout = findViewById(AppResources.id.adIvLayout);
        redpackLayout = findViewById(AppResources.id.redpackRl);
        adDownTv = findViewById(AppResources.id.adDownTv);
        adIv = findViewById(AppResources.id.adIv);
        adContent = findViewById(AppResources.id.adContent);
        adGetIv = findViewById(AppResources.id.adGet);
        countdownIv = findViewById(AppResources.id.countdownIv);
        countDownTv = findViewById(AppResources.id.countDownTv);

        adGetIv.setOnClickListener(this);
        closeBtnLayout.setOnClickListener(this);

        closeBtnLayout.setEnabled(false);

        //设置ad size
        ViewGroup.LayoutParams lp = redpackLayout.getLayoutParams();
        lp.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334);
        lp.height = (int) (lp.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(lp);

        ViewGroup.LayoutParams adLp = adIv.getLayoutParams();
        adLp.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        adLp.height = (int) ((adLp.width * 0.5390334572490706));
        adIv.setLayoutParams(adLp);

        startAdGetAnimation();
    }

    private void startAdGetAnimation() {
        AnimationDrawable adGifAd;
        adGifAd = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        adGetIv.setImageDrawable(adGifAd);
        adGifAd.start();
    }

    private void finishAfterDelay() {
        try {
            final int width = adIvLayout.getMeasuredWidth();
            final int height = adIvLayout.getMeasuredHeight();

            int[] location = new int[2];
            adIvLayout.getLocationOnScreen(location);
        } catch (Exception e) {
        } finally {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }

    }

    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            final int count = (int) millisUntilFinished / 1000;
            if (count > 0) {
                countDownTv.setText(count + "");
                countdownIv.setVisibility(View.GONE);
            } else {
                countDownTv.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownTv.setText("");
            countdownIv.setVisibility(View.VISIBLE);
            closeBtnLayout.setEnabled(true);
        }
    };

    private void loadAd(final ViewGroup adContainer) {
        final BannerLoader adLoader = createAdLoader(adSlot);
        if (adLoader != null) {
            adLoader.bindView(adContainer, new BannerLoader.BannerListener() {
                @Override
                public void onAdShow() {
                    countDownTimer.start();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onError(int code, String message) {
                    countDownTimer.start();
                }
            });

        } else {
            finish();
        }
    }

    private BannerLoader createAdLoader(AdRequest adSlot) {
        if (adInfo != null) {
            String channel = adInfo.getChannel();
            if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                return new FeedAdLoader(adSlot, adInfo, this);
            }
        }

        return null;
    }

    private void initAdSlot(String adCode) {
        int sw = DisplayUtils.getScreenWidth(context);
        int padding = DisplayUtils.dpToPx(context, 110);
        int width = sw - padding;
        adSlot = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(width, 0).build();
        adInfo = AdManager2.findAdInfo(adSlot.getAdCode(), 0);
        if (adInfo == null) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        initViews();
        Intent intent = getIntent();
        String source = intent.getStringExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        initAdSlot(source);
        loadAd(adIvLayout);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.closeBtnRl) {
            finishWithAnimation();
        } else if (v.getId() == AppResources.id.adGet) {
            finishAfterDelay();
        }
    }

    private void finishWithAnimation() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }
}
