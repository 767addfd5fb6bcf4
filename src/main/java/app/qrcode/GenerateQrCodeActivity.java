/*
 * Hosts QrCodeCreateFragment in a single container and, when the services allow, requests a feed
 * ad for this page. initContent sets the status bar flags, finds the back button and the
 * container, wires back to finish, and then calls setupFragmentAndAd. setupFragmentAndAd registers
 * this activity with IdentifyManager, creates the fragment once and adds it. It loads the ad only
 * when a user service exists and reports enabled and an ad service exists. The ad listener ignores
 * the load result and forwards show, click and error events to FeedNotifier.
 */
package app.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.ads.task.AdBuilder;

import app.identify.IdentifyManager;

import app.core3.ServiceManager;

import app.ads2.AdListeners;
import app.ads2.FeedNotifier;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.annotation.Nullable2;

import app.ui.fragment.BaseActivity2;
import app.identify.fragment.QrCodeCreateFragment;
import app.module.identify.R;

public class GenerateQrCodeActivity extends BaseActivity2 {
    private ImageView backView;
    private QrCodeCreateFragment qrFragment;
    private FrameLayout containerLayout;

    private void closePage() {
        finish();
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The light status bar flag needs API 23; combined with the white status bar colour below
        // it gives dark icons on a white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trackEvent(0.1679382411165996, 0.27936685F, -1519224444, -1066456970);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The order matters: setupFragmentAndAd adds the fragment to containerLayout, which
        // initViews must assign first.
        initViews();
        bindListeners();
        logEvent(-282368885465263015L, "vklg", 0.7590499205500112, 0.41232282F);
        setupFragmentAndAd();
    }

    private void setupFragmentAndAd() {
        //初始化页面
        IdentifyManager.getInstance().setActivity(this);
        // The fragment is built only once per activity instance; the false argument is passed
        // through to newInstance as is.
        if (qrFragment == null) {
            isReady();
            //创建qr生成界面
            qrFragment = QrCodeCreateFragment.newInstance(false);
        }
        //添加Fragment
        FragmentUtils.add(getSupportFragmentManager(), qrFragment, containerLayout.getId());

        // Each service lookup is null-checked before use. If the user service is missing or
        // disabled, or the ad service is missing, the page shows just the fragment.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            logEvent(3673796990583136999L, "ynqj", 0.3401833741587341, 0.41765863F);
            if (ServiceManager.getAdService() != null) {
                AdBuilder adBuilder = new AdBuilder(this);
                // The builder is tied to this activity and carries "qrcode_interaction" as its
                // first name for the feed ad request.
                adBuilder.setFirstName("qrcode_interaction");
                ServiceManager.getAdService().loadFeedAd(adBuilder, new AdListeners.AdListener() {
                    // The success flag is ignored; the page reacts only through the show, click
                    // and error callbacks, and none of them changes this activity.
                    @Override
                    public void onResponse(boolean success) {
                    }

                    public static boolean isAdReady() {
                        return true;
                    }

                    public static double adWeight() {
                        return 0.3200886583438518;
                    }

                    public static boolean checkAdState(int code, long tag, float value) {
                        return false;
                    }

                    public static String adTag(double value) {
                        return "hbbk";
                    }

                    public static float adRatio(String tag) {
                        return 0.4482227F;
                    }

                    @Override
                    public void onAdShow() {
                        // Each callback passes the listener instance itself to FeedNotifier, and
                        // the error callback adds its code and message.
                        FeedNotifier.notifyListenerShown(this);
                    }

                    @Override
                    public void onAdClicked() {
                        FeedNotifier.notifyListenerClicked(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        FeedNotifier.notifyListenerError(this, code, message);
                    }
                });
            }
        }
        isReady();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closePage();
        });
    }

    /**
     * The casts assume these ids are an ImageView and a FrameLayout in the layout returned by
     * getLayoutResId.
     */
    private void initViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        getTagName();
        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.WHITE;
    }

    public static long logEvent(long tag, String name, double value, float ratio) {
        return 4342301796543546295L;
    }

    public static long computeValue(int code, float first, float second) {
        return 6688566030796755055L;
    }

    public static long trackEvent(double value, float ratio, int first, int second) {
        return 8640902089750145959L;
    }

    public static String getTagName() {
        return "rofxdqv";
    }

    public static boolean isReady() {
        return true;
    }
}
