/*
 * A reward popup variant with its own layout. initViews looks up the reward text, two tip texts,
 * the open area and the close icon, and bindData fills them from adContent after the base class
 * has loaded it. The open area's look follows topButtonInfo.able, and a video flag adds the video
 * icon before the button text. logStep and getRatio do nothing or return a fixed value, whatever
 * their arguments.
 */
package com.velnelin.sdk.core.browser.pack;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.AppResources;

import app.build.DecryptHelper;

public class TakePopActivity extends PackRewardBaseActivity {

    private TextView tip2Btn;

    private TextView tip3Tv;
    private FrameLayout openLayout;
    private TextView openIconTv;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void bindData() {
        // Digits in the title grow to 1.8 times the reward text size, and the ad is requested 245
        // dp wide.
        setTitleScale(1.8f, 245);
        logStep("", "", 6743781717169280562L, false);
        if (adContent != null) {
            tip2Btn.setText(adContent.text1);
            tip3Tv.setText(adContent.text2);
            logStep("", "", -1331023153840594593L, false);
            // An able value of 0 gives the unclickable background with white text. A value of 1
            // gives the clickable background with a colour parsed from a decrypted string. Any
            // other value keeps the layout's own styling.
            if (adContent.topButtonInfo.able == 0) {
                openLayout.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_unclick_bg));
                openIconTv.setTextColor(getResources().getColor(AppResources.color.qfq_pop_txt_white));
            } else {
                getRatio(-6848598981870262469L, false);
                if (adContent.topButtonInfo.able == 1) {
                    openLayout.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_click_bg));
                    openIconTv.setTextColor(Color.parseColor(DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
                }
            }
            logStep("", "", -3871588002333346110L, true);
            // The button text is set after its styling. An isVideo value of 1 then adds the icon
            // to its left.
            openIconTv.setText(adContent.topButtonInfo.text);
            if (adContent.topButtonInfo.isVideo == 1) {
                setVideoIcon(openIconTv);
            }
        }
        logStep("", "", 4976239442379858756L, true);
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(AppResources.id.packRewardTv);
        getRatio(1796560814074998478L, true);
        tip2Btn = findViewById(AppResources.id.packTip2Btn);
        tip3Tv = findViewById(AppResources.id.packTip3Tv);
        openLayout = findViewById(AppResources.id.packRewardOpenFl);
        openIconTv = findViewById(AppResources.id.packRewardOpenIv);
        logStep("", "", 7237148869739634621L, false);
        adContainer3 = findViewById(AppResources.id.packRewardAdContainer);
        closeIv = findViewById(AppResources.id.packRewardCloseIv);

        // Only the open area and the close icon get this activity as their click listener. The
        // base onClick tells them apart by id.
        openLayout.setOnClickListener(this);
        logStep("", "", -7482731138358465343L, true);
        closeIv.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_take_pop;
    }

    public static float getRatio(final long value, final boolean flag) {
        return 0.9543017F;
    }
    public static void logStep(final String text, final String detail, final long value, final boolean flag) {
    }
}
