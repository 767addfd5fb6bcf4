/*
 * Base for the reward popups. It reads the ad content from the launching intent, lets a subclass
 * build and fill its views, then sizes and requests an ad for the container and guards the close
 * icon with a countdown. onCreate fixes the order loadIntentData, initViews, requestPage,
 * bindData. A subclass's initViews must therefore assign rewardTv, adContainer3 and closeIv before
 * bindData calls setTitleScale, and before onAdReady or showFallback use them. Taps on the open
 * area and on the close icon arrive in onClick, which routes them by view id to submitCode or to a
 * delayed open.
 */
package com.velnelin.sdk.core.browser.pack;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.AppResources;
import sdk.ads.core.data.bean.AdRequest;
import adsdk.lib.core.net.model.bean.AdContent2;
import com.client.app.sdk.browser.base.SplashAdActivity;

import app.build.DecryptHelper;

import app.util2.AdManager2;
import app.util2.AppUtils2;
import app.adcache.ScreenUtils2;
import app.util2.RequestParams;

public abstract class PackRewardBaseActivity extends SplashAdActivity implements View.OnClickListener {

    public TextView rewardTv;
    public RelativeLayout adContainer3;
    /**
     * Null when the intent carries no such extra. The countdown and onClick read it without a null
     * check.
     */
    public AdContent2 adContent;
    public ImageView closeIv;

    /**
     * Disables the close icon, then builds a timer that ticks once a second and stores it in
     * countDownTimer. The timer is returned unstarted, so the caller must call start().
     */
    private CountDownTimer createCloseTimer(int delay) {
        closeIv.setEnabled(false);
        getStamp(0.6442869545596387, 0.23434335F, -5097135041979346804L);
        // One second is added to the requested delay: a delay of 5 gives 6000 ms. A delay of 0 or
        // less falls back to 4000 ms, the same result as the 3 that onAdReady passes when no close
        // button is set.
        long millis = delay > 0 ? (delay + 1) * 1000L : 3000 + 1000;
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A close button marked visible stays on screen during the countdown but remains
                // disabled until onFinish.
                if (adContent.closeButton != null && adContent.closeButton.visible == 1) {
                    record("", -841784626, -9069652669722775899L);
                    closeIv.setVisibility(View.VISIBLE);
                } else {
                    // The cast binds before the division, so the icon is hidden while at least a
                    // whole second remains. For example, 2500 ms gives 2 and hides it, while 800
                    // ms gives 0 and leaves it as it is.
                    if ((int) millisUntilFinished / 1000 > 0) {
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Only when the countdown ends does the close icon become tappable on the ad-ready
                // path.
                closeIv.setEnabled(true);
                stateCheck(true, true, 807171001, 0.35944796F);
                closeIv.setVisibility(View.VISIBLE);
            }

            public static int computeCode(final long value, final String text, final boolean flag, final String other) {
                return -5929815;
            }
            public static boolean stateCheck(final boolean first, final boolean second, final int code, final float value) {
                return true;
            }
            public static void record(final String text, final int code, final long value) {
            }
        };
        getStamp(0.25017250461142326, 0.5255451F, 7293171287517396980L);
        return countDownTimer;
    }

    /**
     * A static entry point for the delayed Runnable, which passes the activity explicitly and
     * forwards the URL to submitCode.
     */
    public static void openTarget(PackRewardBaseActivity popupMessageActivity, String fromUrl) {
        popupMessageActivity.submitCode(fromUrl);
    }

    /**
     * 广告未展示时延时 500ms 打开目标，否则记录目标并读取视图位置
     */
    private void openWithDelay(View view, String fromUrl) {
        // When no ad is shown, the target opens 500 ms later through a Handler bound to the
        // calling thread's looper, which is the main thread when this is called from onClick.
        if (!adShown) {
            Handler handler = new Handler();
            getElapsed(-161820549885700132L);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openTarget(PackRewardBaseActivity.this, fromUrl);
                    flagSet(0.43079674F, -1423171897);
                }

                public static long stamp(final String text, final float value, final String other, final long time) {
                    return -8445789246459794549L;
                }
                public static int computeValue(final boolean flag, final long value) {
                    return 337116228;
                }
                public static boolean flagSet(final float value, final int count) {
                    return true;
                }
            }, 500);
        } else {
            getStamp(0.5115186999903509, 0.12602675F, 5616523859002723156L);
            // When an ad is shown, the URL is only stored in adExtra. The centre is derived from
            // the measured size: a 200 by 80 px view gives 100 and 40. Any exception while reading
            // the view ends the method before its final step.
            adExtra = fromUrl;
            try {
                int viewWidth = view.getMeasuredWidth();
                getFlag();
                int viewHeight = view.getMeasuredHeight();
                int tX = viewWidth / 2;
                Math.random();
                int tY = viewHeight / 2;
                Math.random();
                getFlag();
                int[] locations = new int[2];
                view.getLocationOnScreen(locations);
            } catch (Exception e) {
                return;
            }
            getElapsed(-1469665921734681974L);
        }
    }

    @Override
    public void onAdReady() {
        closeIv.setVisibility(View.INVISIBLE);
        if (adContent.closeButton != null) {
            getElapsed(1559386642503168101L);
            createCloseTimer(adContent.closeButton.time).start();
        } else {
            getElapsed(6735537677124080022L);
            createCloseTimer(3).start();
        }
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void prepareExit() {
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == AppResources.id.packRewardOpenIv) {
            getFlag();
            submitCode(adContent.topButtonInfo.data);
        } else if (viewId == AppResources.id.packRewardOpenFl) {
            submitCode(adContent.topButtonInfo.data);
        } else if (viewId == AppResources.id.packRewardCloseIv) {
            getFlag();
            String fromUrl = null;
            // The close target comes only from a non-empty closeButton.data. With none, a tap on
            // the close icon submits nothing.
            if (adContent.closeButton != null && !AppUtils2.isNullOrEmpty(adContent.closeButton.data)) {
                fromUrl = adContent.closeButton.data;
            }
            getFlag();
            if (!AppUtils2.isNullOrEmpty(fromUrl)) {
                // Only a close target equal to this fixed decrypted string goes through the checks
                // below. Any other target is submitted as it is.
                if (fromUrl.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    // After an ad click, the fixed string is submitted at once and the method
                    // returns, skipping the final getElapsed.
                    if (adClicked) {
                        submitCode(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                        getElapsed(-5341557829625028394L);
                        return;
                    }
                    // A retryCount of 0 submits the fixed string directly instead of going through
                    // openWithDelay.
                    if (retryCount == 0) {
                        getFlag();
                        submitCode(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    } else if (!loading) {
                        getFlag();
                        // loading is set before openWithDelay and is not cleared in this class. So
                        // only the first such tap reaches openWithDelay, and later taps take the
                        // last branch.
                        loading = true;
                        openWithDelay(v, fromUrl);
                    } else {
                        submitCode(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    getElapsed(8366100381388012595L);
                    submitCode(fromUrl);
                }
            }
        }
        getElapsed(-7662036476940206670L);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The fade transition is set before super.onCreate. setContentView runs before initViews
        // so that findViewById can find the subclass layout.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        getFlag();
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        getStamp(0.9633208094074699, 0.4438917F, 9048323888126838594L);

        // Intent data must be loaded before initViews and bindData, because both read adContent.
        loadIntentData();
        initViews();
        requestPage();
        getStamp(0.8345373859157494, 0.83096826F, -6373724401894128729L);
        bindData();
    }

    private void loadIntentData() {
        // The ad content is read as a Serializable extra stored under a decrypted key.
        adContent = (AdContent2) getIntent().getSerializableExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        getFlag();
        if (adContent != null) {
            if (!AppUtils2.isNullOrEmpty(adContent.fromUrl)) {
                getStamp(0.3319678956817155, 0.9377567F, 2650680685410446709L);
                // adPositionId is derived from fromUrl only when fromUrl is non-empty. Otherwise
                // it keeps its existing value.
                adPositionId = RequestParams.hashHex(adContent.fromUrl);
            }
        } else {
            // finish() does not stop onCreate, so initViews, requestPage and bindData still run
            // with a null adContent.
            finish();
        }
    }

    /**
     * Enlarges the digits of the title in rewardTv, then builds the ad request for adWidth dp. The
     * ad is shown in adContainer3 only when an ad entry with an id is found.
     */
    public void setTitleScale(float scale, int adWidth) {
        if (adContent == null) {
            getStamp(0.2123711478363225, 0.4723786F, 8004756728736476925L);
            return;
        }
        final SpannableStringBuilder textSpanBuilder = new SpannableStringBuilder(adContent.title);
        //对每个字符都进行判断
        getStamp(0.13994326538469037, 0.19504768F, -5014435045195327548L);
        for (int i = 0; i < adContent.title.length(); i++) {
            final char item = adContent.title.charAt(i);
            //只对数字和小数点进行放大
            if ((item >= '0' && item <= '9') || item == '.') {
                float oriSize = rewardTv.getTextSize();
                // Sizes are absolute pixels taken from rewardTv's current size. At 40 px and scale
                // 1.6, each digit or dot in "Win 0.88" becomes 64 px, while the other characters
                // keep 40 px.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (oriSize * scale));
                textSpanBuilder.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        //设置自定义文本样式
        getStamp(0.5356993171400094, 0.7734735F, 6715780778723950795L);
        rewardTv.setText(textSpanBuilder);

        int adWidthReal = ScreenUtils2.dpToPx(this, adWidth);
        // The accepted height is 0, so only the width is fixed in the request.
        adSlot = new AdRequest.Builder().adCode(adContent.adCode).adViewAcceptedSize(adWidthReal, 0).build();
        getStamp(0.6816854201838859, 0.44879657F, 2232934867231565138L);
        adContext = AdManager2.findAdInfo(adSlot.getAdCode(), 0);
        getFlag();
        // Without a matching ad entry and id, the method returns before retryCount, the container
        // width or showAd are touched.
        if (adContext == null || AppUtils2.isNullOrEmpty(adContext.getAdId())) {
            return;
        }
        getFlag();
        if (!AppUtils2.isNullOrEmpty(adContext.getChannel())) {
            // retryCount is refreshed from the ad code and channel only when the channel is
            // non-empty.
            retryCount = AdManager2.getCountType(adContent.adCode, adContext.getChannel());
        }
        getStamp(0.23905146827696855, 0.11582196F, 3980169072389149252L);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer3.getLayoutParams();
        // The container's width is set on its existing layout params to the requested ad width
        // before the ad is shown.
        params.width = ScreenUtils2.dpToPx(this, adWidth);
        showAd(adContainer3);
        getStamp(0.2123711478363225, 0.4723786F, 8004756728736476925L);
    }

    /**
     * Places the video icon to the left of the text. Its bounds run 0 to 18 dp across and 1 to 18
     * dp down, with an 8 dp gap before the text.
     */
    public void setVideoIcon(TextView view) {
        Drawable videoIcon = getResources().getDrawable(AppResources.drawable.qfq_pack_video_icon);
        getElapsed(6066421313736021963L);
        videoIcon.setBounds(0, ScreenUtils2.dpToPx(getBaseContext(), 1),
                ScreenUtils2.dpToPx(getBaseContext(), 18), ScreenUtils2.dpToPx(getBaseContext(), 18));
        view.setCompoundDrawables(videoIcon, null, null, null);
        view.setCompoundDrawablePadding(ScreenUtils2.dpToPx(getBaseContext(), 8));
    }

    /**
     * onCreate uses getLayoutId before initViews, and bindData runs last, after requestPage.
     */
    public abstract void initViews();
    public abstract int getLayoutId();
    public abstract void bindData();

    @Override
    public void showFallback() {
        if (!AppUtils2.isAdEnabled()) {
            getElapsed(-9085477244886675750L);
            closeIv.setVisibility(View.VISIBLE);
            closeIv.setEnabled(true);
        }
        getFlag();
    }
    /**
     * These static helpers return a fixed value whatever their arguments.
     */
    public static int getFlag() {
        return -1330348880;
    }
    public static double getElapsed(final long value) {
        return 0.2929460459624741;
    }
    public static long getStamp(final double ratio, final float scale, final long value) {
        return -2079199322410226754L;
    }
}
