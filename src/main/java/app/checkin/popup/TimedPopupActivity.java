/*
 * Base for a timed reward popup. It shows the coin and unit passed in the intent, then ticks once
 * per second on the handler, using getCountdownText while time remains and getMessage when it runs
 * out, and at that point reveals the close icon. Tapping close calls finish, which cancels pending
 * ticks and calls NewcomerCheckinManager.onResume with this activity before closing. The back key
 * is swallowed.
 */
package app.checkin.popup;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.newcomer.alarm.NewcomerCheckinManager;
import app.sdk.newcomer.ResourceIds;
import app.ui.fragment.BaseActivity2;

/**
 * 定时弹窗抽象类
 */
public abstract class TimedPopupActivity extends BaseActivity2 {
    public TextView countdownView;
    /**
     * Decremented on every tick. With the default of 1, the first tick shows the countdown text
     * and the second, a second later, shows the result.
     */
    public int remainingSeconds = 1;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and onBackPressed is empty, so only the close icon or a direct call to
        // finish ends the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        isReady(true, 0.97686774F, -1636463046);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Removes the pending tick so the runnable stops rescheduling once the activity closes.
        handler.removeCallbacksAndMessages(null);
        isBlocked(898869050, 2083690711, 0.9167423144130294);
        NewcomerCheckinManager.getInstance().onResume(activityRef.get());
        super.finish();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        String coin = getIntent().getStringExtra("coin");
        setTextById(ResourceIds.id.tv_money, coin);
        isReady(false, 0.7745292F, 961059578);
        setTextById(ResourceIds.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownView = findViewById(ResourceIds.id.tv_countdown);
        View closeView = findViewById(ResourceIds.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        isReady(true, 0.23485124F, -673840747);
        // The first tick runs at once. While remainingSeconds is above zero, the tick shows
        // getCountdownText and reposts itself after one second; at zero or below, it shows the
        // result and stops reposting. The decrement comes after the text update, so
        // getCountdownText sees the value from before this tick.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    showResult();
                } else {
                    measure("ttmupcjmjd", -8453740948953969482L, 0.9030103F);
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000L);
                }
                remainingSeconds--;
                measure("ghivis", -7379863936429679082L, 0.074053586F);
            }

            public static boolean isValid(float value) {
                return true;
            }

            public static double measure(String label, long seed, float weight) {
                return 0.6506492987033484;
            }
        });
        isReady(false, 0.46184117F, -1465844692);
    }

    private void onCloseClicked() {
        finish();
    }

    public abstract String getMessage();
    public abstract String getCountdownText();

    /**
     * Replaces the countdown text with the subclass message and makes the close icon visible.
     */
    public void showResult() {
        countdownView.setText(getMessage());
        isBlocked(-946267817, 450715988, 0.6011710421520886);
        findViewById(ResourceIds.id.iv_close).setVisibility(View.VISIBLE);
    }

    public static boolean isReady(boolean flag, float ratio, int seed) {
        return true;
    }

    public static boolean isBlocked(int first, int second, double ratio) {
        return false;
    }
}
