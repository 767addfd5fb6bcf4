/*
 * Shows a portrait pop-up that presents a reward or message from a RewardAdConfig passed in the
 * launching intent, optionally with a banner ad. onCreate reads the intent and builds the ad
 * request, then looks up the views, calls requestPage and fills the views from the config. With no
 * config, the activity finishes before any view work. Button clicks and ad outcomes are reported
 * through submitCode, using codes from the config or decrypted constants. The ad callbacks and the
 * close path share the adShown, adClicked, loading and retryCount flags, which decide whether
 * closing submits at once or waits for the ad.
 */
package com.velnelin.sdk.core.browser.pack;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;
import com.client.app.sdk.browser.base.SplashAdActivity;
import sdk.ads.core.data.bean.AdRequest;
import adsdk.lib.core.net.model.bean.RewardAdConfig;
import com.adsdk.core.ui.widget.RewardNumberView;

import app.build.DecryptHelper;

import app.util2.AdManager2;
import app.util2.AppUtils2;
import app.ads4.AdLoaderFactory;
import app.adcache.ScreenUtils2;
import app.core2.ImageLoader;
import app.util2.RequestParams;

import text.span.CenteredImageSpan;

import ads2.AdSdk;
import ads2.BannerLoader;

public class PopRewardActivity extends SplashAdActivity implements View.OnClickListener {
    private TextView rewardText;

    private TextView titleText;
    private RewardNumberView descView;

    private RelativeLayout adContainer2;

    private TextView topText;
    private TextView multText;
    private TextView extraText;
    private RelativeLayout topLayout;

    private LinearLayout mainLayout;

    private ObjectAnimator rotateAnimator;

    private Context context;

    /**
     * Back only closes the page when noIntercept is 1; otherwise the press is swallowed, because
     * super is never called.
     */
    @Override
    public void onBackPressed() {
        if (adConfig.noIntercept == 1) {
            closePage();
        }
    }

    /**
     * Sets adConfig, adPositionId, adSlot, adContext and retryCount, in that order, since each
     * later step reads the earlier ones.
     */
    private void readIntent() {
        Intent intent = getIntent();
        adConfig = (RewardAdConfig) intent.getSerializableExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();
            return;
        }

        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            adPositionId = RequestParams.hashHex(adConfig.fromUrl);
        }

        // The ad width is the screen width less 76dp; for example, if dpToPx gives 228 pixels for
        // 76dp, a 1080-pixel screen leaves 852. A height of 0 is passed with it.
        int screenWidth = ScreenUtils2.getScreenWidth(this);
        screenWidth -= ScreenUtils2.dpToPx(this, 76);

        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adConfig.adCode).adViewAcceptedSize(screenWidth, 0);

        adSlot = builder.actionId(adConfig.actionId).taskId(adConfig.taskId).build();


        adContext = AdManager2.findAdInfo(adSlot.getAdCode(), 0);
        // Without a usable ad id, a decrypted code is submitted and retryCount keeps its prior
        // value, but onCreate still goes on to bind the views.
        if (adContext == null || AppUtils2.isNullOrEmpty(adContext.getAdId())) {
            submitCode(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (!AppUtils2.isNullOrEmpty(adContext.getChannel())) {
            retryCount = AdManager2.getCountType(adConfig.adCode, adContext.getChannel());
        }
    }

    private void findViews() {
        mainLayout = findViewById(R.id.mainLL);

        titleText = findViewById(R.id.qfq_popwindow_title_tv);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardText = findViewById(R.id.qfq_popwindow_reward_tv);


        adContainer2 = findViewById(R.id.qfq_popwindow_ad_container);

        adContainer = findViewById(R.id.qfq_popwindow_close_rl);
        // The close container starts hidden; nothing in this activity shows it again.
        adContainer.setVisibility(View.GONE);

        closeImage = findViewById(R.id.qfq_popwindow_top_close_iv);

        giftImage = findViewById(R.id.qfq_popwindow_close_iv);

        requestText = findViewById(R.id.qfq_popwindow_count_tv);
        logoImage = findViewById(R.id.qfq_popwindow_light_iv);
        backgroundImage = findViewById(R.id.qfq_popwindow_top_icon_iv);

        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        topText = findViewById(R.id.qfq_popwindow_top_tv);
        multText = findViewById(R.id.qfq_popwindow_mult_tv);
        extraText = findViewById(R.id.qfq_popwindow_extra_tv);
        topLayout.setOnClickListener(this);


        // Animates a property of logoImage from 0 to 359 over 5 seconds at constant speed,
        // repeating forever. onAdFinished starts it and prepareExit cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(logoImage, DecryptHelper.decrypt(new byte[]{}, new byte[]{}), 0f, 359f);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(5000);
    }

    private void bindData() {
        loadIcon();

        if (AdSdk.getUserService() == null || AdSdk.getUserService().getCurrentUser() == null) {
            rewardText.setVisibility(View.GONE);
        } else {
            // The image span covers character index 4 up to 5, so the decrypted prefix plus the
            // coin count must be at least five characters long, or setSpan throws.
            CenteredImageSpan imageSpan = new CenteredImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + AdSdk.getUserService().getCurrentUser().getCoin());
            spannableString.setSpan(imageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(spannableString);
        }

        // A configured extra button replaces the coin label in the same spot.
        if (adConfig.extraButton != null && !AppUtils2.isNullOrEmpty(adConfig.extraButton.text)) {
            rewardText.setVisibility(View.GONE);
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(adConfig.extraButton.text);
            extraText.setOnClickListener(this);
        } else {
            extraText.setVisibility(View.GONE);
        }

        titleText.setText(adConfig.title);

        if (adConfig.hasReward == 1) {
            descView.setDuration(1000);
            // Spaces are stripped from the count first, so "1 00" becomes "100".
            if (adConfig.rewardCount != null) adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");

            if (!AppUtils2.isNullOrEmpty(adConfig.rewardCount)) {
                String desc = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (desc.startsWith(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    descView.setPrefixString(desc.subSequence(0, 1).toString());
                }
                // With count "100" and unit "coins", desc is "100 coins", unitLength is 6, and the
                // postfix is " coins". A null unit still works, because concatenation turns it
                // into "null" on both sides.
                int unitLength = (" " + adConfig.rewardUnit).length();
                descView.setPostfixString(desc.subSequence(desc.length() - unitLength, desc.length()).toString());

                String number = adConfig.rewardCount;
                // This strips the same leading character that was moved into the prefix above, so
                // it is not shown twice.
                if (number.startsWith(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    number = number.substring(1, number.length());
                }
                descView.setNumberString(number);
            }
        } else {
            // Without a reward, the animated number view just shows the plain description at size
            // 30.
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor(DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
            descView.setText(adConfig.desc);
        }

        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topText.setText(adConfig.topButtonInfo.text);

            // A positive multiple shows a decrypted text around the count, always with the video
            // icon; otherwise the icon appears only when isVideo is 1.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multText.setVisibility(View.VISIBLE);
                multText.setText(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + adConfig.topButtonInfo.multipleCount
                        + DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                setVideoIcon(topText);
            } else {
                multText.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo == 1) {
                    setVideoIcon(topText);
                }
            }

            // The top button row is fixed at 38dp high.
            int top = ScreenUtils2.dpToPx(this, 38);
            ViewGroup.LayoutParams params = topLayout.getLayoutParams();
            params.height = top;
            topLayout.setLayoutParams(params);
        } else {
            // The cast assumes descView sits in a RelativeLayout. Without a top button, the
            // description gets a 15dp top margin instead.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            params.setMargins(0, ScreenUtils2.dpToPx(context, 15), 0, 0);
            descView.setLayoutParams(params);
            topLayout.setVisibility(View.GONE);
        }

        if (adConfig.bounceAdInfo != null) {
            // When noCode is 0, the extra button stays disabled until the ad shows, fails or
            // cannot be loaded, since showAd re-enables it in each of those cases. The bounce
            // delay travels to the container as its tag.
            if (adConfig.bounceAdInfo.noCode == 0) {
                extraText.setEnabled(false);
                DelayConfig delayConfig = new DelayConfig();
                delayConfig.delay = adConfig.bounceAdInfo.delay;
                adContainer2.setTag(delayConfig);
                showAd(adContainer2);
            } else {
                extraText.setEnabled(true);
            }
            // Starts the rotation whether or not an ad was requested; showAd has also called it
            // when it bound an ad.
            onAdFinished();
        }
    }

    private void showAdDelayed(final String _pageTitle) {
        // Before any ad has shown, the code is submitted after 500 ms on a handler for the calling
        // thread's looper.
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    submitCode(_pageTitle);
                }
            }, 500);
        } else {
            // adExtra is only filled here, once an ad has shown; onResume submits it while loading
            // is set.
            adExtra = _pageTitle;
            try {
                int popWidth = adContainer2.getMeasuredWidth();
                int popHeight = adContainer2.getMeasuredHeight();

                int offsetX = -popWidth / 4 + (int) (Math.random() * (popWidth / 2));
                int offsetY = -popHeight / 4 + (int) (Math.random() * (popHeight / 2));

                int[] location = new int[2];
                adContainer2.getLocationOnScreen(location);
            } catch (Exception ignored) {

            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate, and the content view is set before
        // readIntent so that a failed read can still return cleanly.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_pop);
        readIntent();
        if (adConfig == null) {
            return;
        }

        findViews();

        requestPage();

        bindData();
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdFinished() {
        // rotateAnimator is null after prepareExit, so this must not run after exit begins.
        rotateAnimator.start();
    }

    @Override
    public void showFallback() {
        // Pushes the main content down 90dp once the ad is on screen.
        mainLayout.setPadding(0, ScreenUtils2.dpToPx(this, 90), 0, 0);
    }

    @Override
    public void showAd(RelativeLayout container) {
        // When no loader can be made, only the extra button is re-enabled; the rotation is then
        // started by bindData alone.
        adSession = AdLoaderFactory.createTypedLoader(adSlot, adContext, this);
        if (adSession == null) {
            extraText.setEnabled(true);
            return;
        }

        adSession.bindView(container, new BannerLoader.BannerListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                extraText.setEnabled(true);
                showFallback();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                extraText.setEnabled(true);
            }
        });
        // These run right after binding, without waiting for any banner callback.
        onAdFinished();
        onAdReady();
    }

    @Override
    public void prepareExit() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    private void loadIcon() {
        // A failed remote load is only logged, which leaves the image view as it was; the built-in
        // coin drawable is used only when no URL is set.
        if (!AppUtils2.isNullOrEmpty(adConfig.iconUrl)) {
            try {
                ImageLoader.loadImage(this, adConfig.iconUrl, backgroundImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            backgroundImage.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    private void setVideoIcon(TextView textView) {
        // 使用getDrawable方法获取Drawable对象
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        // 必须设置一下大小，否则图片不会显示
        drawable.setBounds(0, ScreenUtils2.dpToPx(getBaseContext(), 1), ScreenUtils2.dpToPx(getBaseContext(), 16), ScreenUtils2.dpToPx(getBaseContext(), 16));
        // setCompoundDrawables uses the bounds set above as they are: 16dp wide and 15dp tall,
        // starting 1dp down.
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(ScreenUtils2.dpToPx(getBaseContext(), 8));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            // topLayout is hidden when topButtonInfo is null, so this click only arrives when the
            // info exists.
            submitCode(adConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            // The top close button's code takes precedence over the plain close button's; if
            // neither has data, the click does nothing.
            String code = null;
            if (adConfig.topCloseButton != null && !AppUtils2.isNullOrEmpty(adConfig.topCloseButton.data)) {
                code = adConfig.topCloseButton.data;
            } else if (adConfig.closeButton != null && !AppUtils2.isNullOrEmpty(adConfig.closeButton.data)) {
                code = adConfig.closeButton.data;
            }

            if (!AppUtils2.isNullOrEmpty(code)) {
                // For the matching decrypted code, an ad already clicked or a retry count of 0
                // submits at once. The first other press sets loading and goes through
                // showAdDelayed, and any later press while still loading submits directly.
                if (code.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        submitCode(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    } else if (retryCount == 0) {
                        submitCode(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    } else if (!loading) {
                        loading = true;
                        showAdDelayed(code);
                    } else {
                        submitCode(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    submitCode(code);
                }
            }
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            submitCode(adConfig.extraButton.data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen after a close press submits the stored code; this is null when
        // the ad had not shown, because adExtra is only set in that case.
        if (loading) {
            submitCode(adExtra);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
