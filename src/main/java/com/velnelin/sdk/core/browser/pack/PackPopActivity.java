/*
 * A concrete reward popup built on PackRewardBaseActivity. It supplies the layout, looks up its
 * text views, open area and close icon, and fills them from the ad content once the base class has
 * loaded it. The base onCreate calls initViews before bindData, so the fields set in initViews are
 * ready when bindData reads them. Its static helpers return fixed values whatever their arguments.
 */
package com.velnelin.sdk.core.browser.pack;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.AppResources;

public class PackPopActivity extends PackRewardBaseActivity {

    private TextView text1Tv;
    private TextView openIconTv;
    private TextView text2Tv;
    private TextView text3Tv;
    private FrameLayout openLayout;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        sendEvent("", 0.40959746F, -431784178);
    }

    @Override
    public void bindData() {
        // Digits and dots in the title grow to 1.6 times the reward text size, and the ad is
        // requested 280 dp wide. The base method returns early when adContent is null.
        setTitleScale(1.6f, 280);
        isReady(0.6475946F, 3459235634205447762L, 0.4317811691677328);
        // Views are filled only when adContent is set. topButtonInfo is read without a check, so
        // it must be present.
        if (adContent != null) {
            text1Tv.setText(adContent.text1);
            text2Tv.setText(adContent.text2);
            getRequestCode();
            text3Tv.setText(adContent.text3);
            openIconTv.setText(adContent.topButtonInfo.text);
            getSessionId();
            // An isVideo value of 1 puts the 18 dp video icon to the left of the button text.
            if (adContent.topButtonInfo.isVideo == 1) {
                setVideoIcon(openIconTv);
            }
        }
        getSessionId();
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(AppResources.id.packRewardTv);
        text1Tv = findViewById(AppResources.id.packRewardText1Tv);
        trackView(-8699762097036438419L);
        text2Tv = findViewById(AppResources.id.packRewardText2Tv);
        text3Tv = findViewById(AppResources.id.packRewardText3Tv);
        openLayout = findViewById(AppResources.id.packRewardOpenFl);
        openIconTv = findViewById(AppResources.id.packRewardOpenIv);
        getRequestCode();
        adContainer3 = findViewById(AppResources.id.packRewardAdContainer);
        closeIv = findViewById(AppResources.id.packRewardCloseIv);

        // Taps on the open area and on the close icon both reach the base onClick, which tells
        // them apart by view id.
        openLayout.setOnClickListener(this);
        getSessionId();
        closeIv.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop_2;
    }

    public static void trackView(final long timestamp) {
    }

    public static int getRequestCode() {
        return -21805224;
    }

    public static long sendEvent(final String action, final float speed, final int count) {
        return -5273579908681938301L;
    }

    public static long getSessionId() {
        return 1887377440101676758L;
    }

    public static boolean isReady(final float scaleX, final long elapsedMs, final double progress) {
        return true;
    }
}
