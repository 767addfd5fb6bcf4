/*
 * Shows a dialog-styled prompt offering a video ad before the thermal imaging guide. A tap on the
 * outer area or on "leave" closes it, and a tap on the content card does nothing. "Watch" asks the
 * ad service to play a video, and once the video reports a response, the guide is shown and this
 * screen finishes.
 */
package app.thermal.imagery;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.task.AdBuilder;

import app.identify.ThermalGuideManager;

import app.ads2.AdVideoUtil;

import app.core3.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.ads2.AdListeners;
import app.annotation.Nullable2;
import app.main.identify.R;

public class ThermalImageTipActivity extends BaseActivity2 {

    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;

    private TextView watchView;
    private TextView leaveView;

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    /**
     * 准备内容
     *
     * @param savedInstanceState
     */
    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        initData();
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchView = findViewById(R.id.tv_watch);
        leaveView = findViewById(R.id.tv_leave);
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        // parentLayout fills the screen behind the card, so tapping outside the card closes the
        // prompt.
        QfqFunctionUtil.setClickEvent(parentLayout, this::closeAndDismiss);
        // The content card gets its own no-op click handler, so taps on the card are consumed
        // there and do not close the prompt through parentLayout.
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
        });
        QfqFunctionUtil.setClickEvent(watchView, this::onWatchClick);
        QfqFunctionUtil.setClickEvent(leaveView, this::onLeaveClick);
    }

    /**
     * 初始化数据
     */
    private void initData() {

    }

    /**
     * 查看
     */
    private void onWatchClick() {
        // Without an ad service, tapping "watch" does nothing and the prompt stays open.
        if (ServiceManager.getAdService() != null) {
            AdBuilder adBuilder = new AdBuilder(this);
            // The builder carries two placement names, one for a reward video and one for a
            // fullscreen video.
            adBuilder.setPair("thermalimage_reward", "thermalimage_fullscreen");

            ServiceManager.getAdService().playVideo(adBuilder, new AdListeners.VideoCallback() {
                @Override
                public void onResponse(boolean success, String msg) {
                    // The guide is shown whatever success and msg report, so a failed video still
                    // leads to the guide. It is passed false and this activity as the host, and
                    // the prompt then closes.
                    ThermalGuideManager.getInstance().showGuide(ThermalImageTipActivity.this, false);
                    finish();
                }

                // The skip, bar-click and show callbacks each hand this callback object to
                // AdVideoUtil, with show also passing its tip text.
                @Override
                public void onVideoSkip() {//跳过了
                    AdVideoUtil.stopVideo(this);
                }

                @Override
                public void onAdVideoBarClick() {//视频点击
                    AdVideoUtil.resetVideo(this);
                }

                @Override
                public void onVideoShow(String tip) {//出现视频
                    AdVideoUtil.bindVideo(this, tip);
                }
            });

        }

    }

    /**
     * 离开
     *
     */
    private void onLeaveClick() {
        finish();
    }

    private void closeAndDismiss() {
        finish();
    }

}
