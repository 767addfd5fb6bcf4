/*
 * initContent reads the list, picks today's entry and wires both buttons; the action button leads
 * to withdraw and then onVideoResponse. Every exit runs through close, which reports the code
 * before finishing. Back is swallowed, so the popup ends only by the close button (-1), a watched
 * video (1) or a missing list (-4).
 */
package plib.core.day.withdraw.ali.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.ads.task.AdBuilder;
import app.config14.AppConfig;
import app.config14.WithdrawItem;
import app.core3.ServiceManager;
import app.ui.fragment.BaseActivity2;
import app.util6.ToastUtil;
import app.withdraw.DayWithdrawDialogCallback;
import app.withdraw2.WithdrawManager;
import com.scan.rapidscan.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Daily Alipay withdraw popup opened by WithdrawManager with the withdraw list (extra key ""). It
 * shows today's amount and state; a withdraw that is open today (state 3) needs a watched reward
 * video. The outcome goes to WithdrawManager's pending callbacks (code 1 is success).
 */
public class DayWithdrawDialog extends BaseActivity2 {
    /**
     * Set once in initContent. It stays null when the list extra is missing, but then no click is
     * wired, so withdraw never reads it.
     */
    private WithdrawItem today;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_ali_dialog;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        AppConfig listModel = (AppConfig) getIntent().getSerializableExtra("");
        if (listModel == null) {
            close(-4, "");
            return;
        }
        // currentDay counts from 1: day 3 reads index 2, and a day outside 1..list size throws.
        today = listModel.list.get(listModel.currentDay - 1);
        setTextById(R.id.tv_title, String.format("第%d天提现", listModel.currentDay));
        setTextById(R.id.tv_money, today.getCoinAsString());
        setTextById(R.id.tv_desc, today.withdrawEnumStr);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::withdraw);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> close(-1, "用户取消"));
    }

    private void withdraw() {
        // Any state but 3 only shows the state text and leaves the popup open.
        if (today.withdrawEnum != 3) {
            ToastUtil.showToast(today.withdrawEnumStr);
            return;
        }
        ServiceManager.getAdService().playVideo(new AdBuilder(this).setFirstName("day_withdraw_reward"),
                new DayWithdrawDialogCallback(this));
    }

    /**
     * Result of the withdraw video (DayWithdrawDialogCallback).
     */
    public void onVideoResponse(boolean success, String message) {
        if (success) {
            close(1, message);
        } else {
            // A failed video keeps the popup open so the user can tap the action again.
            ToastUtil.showToast("无效视频, 请稍后再试");
        }
    }

    private void close(int code, String message) {
        // Listeners hear the code before the activity finishes.
        WithdrawManager.getInstance().notifyResult(code, message);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for back consumes the key; other keys keep their default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
