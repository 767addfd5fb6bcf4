/*
 * Shows a chest popup that cannot be cancelled by touching outside it; its window is as wide as
 * its parent, and its time text spins and shows a countdown. Views, listeners and the rotation are
 * set up in onViewCreated. The CountDownTimer starts in onResume and is cancelled in onPause, and
 * it stores the time left on each tick so a pause and resume continue rather than restart. Tapping
 * the time text or letting the countdown finish logs an event and goes through closeAndDismiss,
 * which runs the Closer. The close button logs its own event and dismisses without it.
 */
package app.identify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.Closer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.core.module.AppResources;

public class RareBoxDialog extends BaseDialogFragment {
    private static final String TAG = RareBoxDialog.class.getSimpleName();
    private ImageView closeButton;
    private TextView timeText;
    // 持续时间
    private long durationMillis = 3000;
    /**
     * Null when no countdown runs; cancelCountDown clears it after cancelling.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created lazily the first time the rotation ends; all its pending posts are removed in
     * onDestroy.
     */
    private Handler handler;
    private Closer closeable;

    @Override
    public boolean isOutsideCancelable() {
        return false;
    }

    @Override
    public void onDestroy() {
        resetState();
        // Stop the running rotation, then drop any pending delayed restart so it cannot touch
        // timeText after destroy.
        if (timeText != null && timeText.getAnimation() != null) {
            timeText.getAnimation().cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    private void resetState() {
        // Back to the full three seconds with no timer.
        durationMillis = 3000;
        cancelCountDown();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Widen the window to match its parent's width; skipped when the dialog or its
                // window is null.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setListeners();
        startAnimations();
    }

    private void startAnimations() {
        startRotateAnimation();
    }

    private void bindViews() {
        // rootView comes from the base class; both ids must exist in the layout, or the later
        // calls on these views throw NullPointerException.
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        timeText = rootView.findViewById(AppResources.id.tv_time);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(timeText, this::onOpenButtonClick);
    }

    private void onOpenButtonClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn")
                .send();
        closeAndDismiss();
    }

    private void startRotateAnimation() {
        Context context = getContext();
        Animation anim = AnimationUtils.loadAnimation(context, AppResources.anim.pub_identify_4_rotate);
        // Repeat without limit so the text keeps spinning while shown.
        anim.setRepeatCount(Animation.INFINITE);
        timeText.startAnimation(anim);
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    handler = new Handler();
                }
                // restart the finished animation one second later
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeText.startAnimation(animation);
                    }
                }, 1000);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setCloseable(Closer closeable) {
        this.closeable = closeable;
    }


    /**
     * Shared exit for the open tap and the countdown finish: runs the optional Closer, stops the
     * timer so onFinish cannot fire again, then dismisses; synchronized on the dialog instance.
     */
    private synchronized void closeAndDismiss() {
        if (closeable != null) {
            closeable.close();
        }
        cancelCountDown();
        dismiss();
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn")
                .send();
        // On this path the Closer is not called; only the timer is stopped before dismissal.
        cancelCountDown();
        dismiss();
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

    private void startCountDown() {
        if (countDownTimer != null) {
            cancelCountDown();
        }
        // Starts from durationMillis, which onTick keeps updated: a pause with 1200 ms left
        // resumes with a 1200 ms timer.
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Save the time left for a later resume, then show it as whole seconds: 2400 ms
                // gives 2400/1000+1 = 3, and 900 ms gives 1.
                durationMillis = millisUntilFinished;
                // seconds left, rounded up
                long secondsLeft = durationMillis / 1000 + 1;
                // The format string takes the seconds count as its only argument.
                timeText.setText(
                        String.format(getResources().getString(AppResources.string.pub_identify_open_it_and_see),
                                secondsLeft));
            }

            @Override
            public void onFinish() {
                // Expiry is logged as its own event before taking the same exit as the open tap.
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc",
                                "Severalseconds_openBtn")
                        .send();
                closeAndDismiss();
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
