/*
 * Adapts a DayWithdrawDialog to the video ad callback interface. Video responses go straight to
 * the dialog's onVideoResponse, while show, skip and bar-click events are handed to AdVideoUtil
 * together with this callback instance.
 */
package app.withdraw;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.ads2.AdVideoUtil;
import app.ads2.AdListeners;

/**
 * 提现弹窗 - 广告回调
 */
public final class DayWithdrawDialogCallback implements AdListeners.VideoCallback {
    public final DayWithdrawDialog dialog;

    public DayWithdrawDialogCallback(DayWithdrawDialog dayWithdrawDialog) {
        this.dialog = dayWithdrawDialog;
    }

    @Override
    public void onVideoShow(String str) {
        AdVideoUtil.bindVideo(this, str);
    }

    @Override
    public final void onResponse(boolean success, String str) {
        // The success flag and text reach the dialog unchanged.
        this.dialog.onVideoResponse(success, str);
    }

    @Override
    public void onVideoSkip() {
        AdVideoUtil.stopVideo(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoUtil.resetVideo(this);
    }
}
