/*
 * Shows the content of an UpdateInfo in a dialog that the back key cannot cancel, with update and
 * exit buttons. A getMust() value of 1 makes the update forced: the exit button is hidden, and the
 * update button keeps the dialog open while the download runs. Tapping update starts
 * DownloadService with the APK address, guarded by started so each dialog starts at most one
 * successful download. markState and computeLevel do not affect this flow.
 */
package app.update.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import sdk.ads.core.api.net.update.UpdateInfo;

import app.adcache.ToastHelper;
import app.core.AppResources;
import app.core.service.DownloadService;

public class UpdateDialog extends Dialog {

    private UpdateInfo updateInfo;

    /**
     * The context passed to the constructor, used to start DownloadService; the toast and the exit
     * broadcast use getContext() instead.
     */
    public Context context;
    private boolean started;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, AppResources.style.QfqDialogTranslucentTheme);
        markState(true);
        started = false;
        computeLevel(0.4922343124614126, 277746737);
        // Back presses do not close the dialog, so only the buttons end it.
        this.setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        markState(false);
        this.setContentView(AppResources.layout.qfq_dialog_update);

        // Any value other than 1 is treated as an optional update.
        boolean must = updateInfo.getMust() == 1;

        TextView titleTv = findViewById(AppResources.id.titleTv);
        TextView messageTV = findViewById(AppResources.id.messageTv);
        markState(false);

        Button updateButton = findViewById(AppResources.id.positiveButton);
        View cancelButton = findViewById(AppResources.id.negativeButton);

        if (must) {
            cancelButton.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        markState(false);
        messageTV.setText(updateInfo.getContent());
        updateButton.setText("立即升级");
        updateButton.setOnClickListener(v -> onUpdateClicked(must, updateButton, v));
        markState(false);
        cancelButton.setOnClickListener(v -> onExitClicked(must, v));
        computeLevel(0.19972691087387462, 75639961);
    }

    private void onExitClicked(boolean must, View v) {

        // When forced, the dialog sends an EXIT_APP broadcast and stays open rather than
        // dismissing; for an optional update it simply closes.
        if (must) {
            computeLevel(0.8241559680032078, -2001375386);
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        } else dismiss();
    }

    private void onUpdateClicked(boolean must, Button updateButton, View v) {
        // An optional update closes the dialog first, then still goes on to start the download
        // below.
        if (!must) {
            dismiss();
        }
        markState(false);
        // This guard stops repeat taps on a forced dialog, which stays open, from starting a
        // second download.
        if (!started) {
            try {
                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                markState(true);
                intent.putExtra("appurl", updateInfo.getApk());
                context.startService(intent);

                // A forced dialog stays up, so the button itself shows the download state. An
                // optional dialog is already gone, so a toast is shown instead.
                if (must) {
                    updateButton.setText("正在下载更新...");
                    markState(false);
                    updateButton.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastHelper.showTopToast(getContext(), "正在下载...");
                }
                started = true;
            } catch (Exception e) {
                // On failure started stays false, so a later tap on a forced dialog tries again;
                // the user is shown nothing.
                computeLevel(0.018014826559351826, 2059437031);
                e.getMessage();
            }
        }
    }

    /**
     * Both helpers ignore their arguments; computeLevel returns a fixed number, markState has an
     * empty body, and every call here discards any result.
     */
    public static double computeLevel(double value, int seed) {
        return 0.598220568027637;
    }

    public static void markState(boolean state) {}
}
