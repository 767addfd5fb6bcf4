/*
 * Shows a loading dialog that cannot be cancelled by touching outside it and that dismisses itself
 * after two seconds of resumed time. A CountDownTimer is started in onResume and cancelled in
 * onPause. The timer records the time left on each tick, so a pause and resume continue from what
 * remained instead of restarting. On dismissal the optional Closer runs before the base class
 * handles it.
 */
package app.identify.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.common.Closer;

import app.ui.dialog.BaseDialogFragment;
import app.core.module.AppResources;

public class LoadingDialog extends BaseDialogFragment {
    private static final String TAG = LoadingDialog.class.getSimpleName();
    // 持续时间
    private long durationMillis = 2000;
    /**
     * Holds the running timer, or null when none runs; cancelCountDown nulls it after cancelling.
     */
    private CountDownTimer countDownTimer;
    private Closer closeable;


    @Override
    public boolean isOutsideCancelable() {
        return false;
    }

    /**
     * Restores the full two seconds and stops any running timer.
     */
    private void resetDuration() {
        durationMillis = 2000;
        cancelCountDown();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.pub_identify_transparent_style);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onLoaded();
        onLoadingStarted();
    }

    private void onLoaded() {

    }

    private void onLoadingStarted() {

    }

    @Override
    public void onDestroy() {
        resetDuration();
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The Closer is optional; when set, it runs before the base dismissal logic, whether the
        // timer or other code caused the dismissal.
        if (closeable != null) {
            closeable.close();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onPause() {
        cancelCountDown();
        super.onPause();
    }

    @Override
    public void onResume() {
        startCountDown();
        super.onResume();
    }

    public void setCloseable(Closer closeable) {
        this.closeable = closeable;
    }

    private void startCountDown() {
        if (countDownTimer != null) {
            cancelCountDown();
        }
        // Counts down from the remaining time, not a fixed two seconds: after a pause with 800 ms
        // left, resuming schedules only 800 ms more.
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                durationMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                LoadingDialog.this.dismiss();
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
