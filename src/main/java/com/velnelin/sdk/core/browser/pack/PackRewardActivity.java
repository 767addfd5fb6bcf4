/*
 * Fills in a reward pop-up on top of a shared base activity: it supplies the layout, looks up the
 * reward text, extra text, open image, ad container and close views, and shows the ad content's
 * first text line. The open image pulses with a looping animation that is cleared on destroy.
 * Clicks on the open image and the close icon go to the activity itself.
 */
package com.velnelin.sdk.core.browser.pack;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;

public class PackRewardActivity extends PackRewardBaseActivity {


    private TextView text1View;
    private ImageView openImage;


    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (openImage != null) {
            openImage.clearAnimation();
        }
    }


    @Override
    public void bindData() {
        super.setTitleScale(1.8f, 265);

        // The title scaling above still applies when there is no ad content. text1View is only set
        // in initViews, so that must run before this.
        if (adContent == null) {
            return;
        }

        if (adContent.text1 != null) {
            text1View.setText(adContent.text1);
        }
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(R.id.packRewardTv);

        text1View = findViewById(R.id.packRewardText1Tv);

        openImage = findViewById(R.id.packRewardOpenIv);

        adContainer3 = findViewById(R.id.packRewardAdContainer);
        closeIv = findViewById(R.id.packRewardCloseIv);


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openImage.startAnimation(animation);
        openImage.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }
}
