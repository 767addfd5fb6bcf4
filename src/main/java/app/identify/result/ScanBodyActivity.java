/*
 * Runs the camera scan screen for one body part. It reads the "bodyPart" extra, shows a camera
 * preview with a scan line moving up and down, and on the start button waits 3 seconds behind a
 * loading dialog before either showing ad slot 8 or opening ScanResultActivity with the same
 * extra. First-run hints are chained: a global MMKV flag shows the X-ray tip once, and closing it
 * (or any later launch) shows the hand help tip once per body part. onPause turns the flash off,
 * stops the camera, pauses the animation and cancels the pending scan step, and onResume restarts
 * all three.
 */
package app.identify.result;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;
import app.annotation.Nullable2;
import app.core3.ServiceManager;
import app.identify.IdentifyManager;
import app.identify.R;
import camera.preview.CameraPreviewView;
import app.identify.dialog.hint.HandHelpTipDialog;
import app.identify.dialog.hint.XRayTipDialog;
import app.dialog.loading.TextDialogFragment;
import app.ui.fragment.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 开始扫描页
 */
public class ScanBodyActivity extends BaseActivity2 {

    private RelativeLayout topLayout;
    private ImageView backButton;
    private CameraPreviewView cameraView;
    private ConstraintLayout parentLayout;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout helpLayout;
    private TextView startScanText;
    private ImageView scanView;
    private TextView flashStatusText;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView watchAdTipText;

    /**
     * Cloned once from parentLayout and reused. The top margin and tip visibility set in
     * initConstraints stay in this set, so every animation frame re-applies them along with the
     * new scan-view bias.
     */
    private ConstraintSet constraintSet;
    /**
     * Created on the first resume and reused on later resumes; onDestroy cancels it and sets it to
     * null.
     */
    private ValueAnimator scanAnimator;

    private String bodyPart;
    private XRayTipDialog xRayTipDialog;
    private HandHelpTipDialog helpTipDialog;
    private TextDialogFragment loadingDialog;

    /**
     * Built lazily by getTipClickListener so that the tip icon and the tip text share one handler
     * instance.
     */
    private Runnable tipClickRunnable;
    /**
     * Pending delayed step of a scan. It is non-null only between startScan and the moment it
     * runs, which is what lets onPause cancel it and onResume post it again.
     */
    private Runnable scanRunnable;
    private boolean flashOn = false;

    @Override
    public int getThemeStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        // Returns false because initConstraints instead pushes topLayout down by the status bar
        // height.
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        bindViews();
        initListeners();
        initConstraints();
        // Preloads ad slot 8, the same slot showRewardAd shows after a scan.
        IdentifyManager.getInstance().preloadAd(8, this);
    }

    private void bindViews() {
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpLayout = findViewById(R.id.ll_help);
        startScanText = findViewById(R.id.tv_start_scan);
        scanView = findViewById(R.id.iv_scan_view);
        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickListener());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickListener());
        QfqFunctionUtil.setClickEvent(helpLayout, () -> onHelpClick());
        QfqFunctionUtil.setClickEvent(startScanText, () -> startScan());
        flashLayout.setOnClickListener(view -> onFlashClick(view));
    }

    private void initConstraints() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // The content is drawn under the black status bar, so the top bar takes the status bar
        // height as its top margin.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
        // The watch-ad hint is visible under the same user-service condition that makes a scan
        // show an ad.
        if (ServiceManager.getUserService().isEnabled()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
        // The global flag defaults to true. On the first launch it is written false and the X-ray
        // tip opens, and the per-part help follows from that dialog's close listener; on every
        // later launch the per-part help check runs directly.
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        if (!isFirstShow) {
            showHelpTipOnce();
        }
    }

    private void onBackClick() {
        IdentifyManager identifyManager = IdentifyManager.getInstance();
        String partName = identifyManager.getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * Returns the cached runnable, which reports the tip tap when the part name resolves and then
     * reopens the X-ray tip.
     */
    private Runnable getTipClickListener() {
        if (tipClickRunnable == null) {
            tipClickRunnable = new Runnable() {
                @Override
                public void run() {
                    IdentifyManager identifyManager = IdentifyManager.getInstance();
                    String partName = identifyManager.getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(partName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", partName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipClickRunnable;
    }

    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayTipDialog();
        }
        // The listener is set on every call, so closing the tip by any path leads to
        // showHelpTipOnce, which does nothing once that part's flag has been used.
        xRayTipDialog.setCloseListener(new XRayTipDialog.OnCloseListener() {
            @Override
            public void close() {
                showHelpTipOnce();
            }
        });
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, so repeated taps do not add it twice.
        if (getSupportFragmentManager().isDestroyed() == false && xRayTipDialog.isAdded() == false) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    private void onHelpClick() {
        IdentifyManager identifyManager = IdentifyManager.getInstance();
        String partName = identifyManager.getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHelpTip();
    }

    /**
     * The parameter shadows the field of the same name; the only caller passes that field.
     */
    private void reportGuideClick(String bodyPart) {
        IdentifyManager identifyManager = IdentifyManager.getInstance();
        String partName = identifyManager.getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    private void showHelpTip() {
        if (helpTipDialog == null) {
            helpTipDialog = new HandHelpTipDialog();
        }
        // The guide event is sent only when the dialog is actually shown, not when the show is
        // skipped.
        if (getSupportFragmentManager().isDestroyed() == false && helpTipDialog.isAdded() == false) {
            reportGuideClick(bodyPart);
            helpTipDialog.showWithHelpType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    /**
     * The MMKV key is the part string itself, for example "LEFT_HAND". The first read returns the
     * default true, false is written, and the help opens; any later call for that part finds false
     * and does nothing. A null or empty part is skipped.
     */
    private void showHelpTipOnce() {
        if (!StringUtils.isEmpty(bodyPart)) {
            boolean isFirstShow = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (isFirstShow) {
                MMKV.defaultMMKV().encode(bodyPart, !isFirstShow);
                showHelpTip();
            }
        }
    }

    private void startScan() {
        IdentifyManager identifyManager = IdentifyManager.getInstance();
        String partName = identifyManager.getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        // Created once with the loading text and reused for later scans.
        if (loadingDialog == null) {
            loadingDialog = new TextDialogFragment(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (getSupportFragmentManager().isDestroyed() == false && loadingDialog.isAdded() == false) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Cancels a step that is still pending, so a second tap within 3 seconds restarts the
        // delay instead of queueing two result pages.
        if (scanRunnable != null) {
            handler.removeCallbacks(scanRunnable);
        }
        scanRunnable = new Runnable() {
            @Override
            public void run() {
                // Cleared before acting so that onResume, after returning from the result page,
                // does not post a step that has already run.
                scanRunnable = null;
                // The ad path is taken only when the user service exists and is enabled; otherwise
                // the result page opens straight away.
                if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
                    showRewardAd();
                } else {
                    openResultPage();
                }
            }
        };
        // Example: a tap at 0 s opens the result at 3 s. If the screen is paused at 2 s, onResume
        // posts the same step again with a full 3 s delay.
        handler.postDelayed(scanRunnable, 3000);
    }

    /**
     * onResponse opens the result page whatever isLoadSuccess is, so a failed ad still leads to
     * the result. The video callbacks pass the callback object itself to AdVideoUtil.
     */
    private void showRewardAd() {
        IdentifyManager.getInstance().showAd(8, this, new AdListeners.VideoCallback() {
            @Override
            public void onResponse(boolean isLoadSuccess, String message) {
                openResultPage();
            }

            @Override
            public void onVideoSkip() {
                AdVideoUtil.stopVideo(this);
            }

            @Override
            public void onVideoShow(String videoCodeId) {
                AdVideoUtil.bindVideo(this, videoCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoUtil.resetVideo(this);
            }
        });

    }

    /**
     * Dismisses the loading dialog and starts the result page without finishing this activity, so
     * Back returns here.
     */
    private void openResultPage() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    /**
     * The bias runs linearly from 0.3 to 0.6 in 2400 ms and then jumps back to 0.3; for example,
     * at 1200 ms the bias is 0.45. Old update listeners are removed first so that repeated resumes
     * do not stack them.
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ratio = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), ratio);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    /**
     * Flips the stored flag and pushes the new state to both the UI and the camera.
     */
    private void onFlashClick(View view) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        setFlashState(flashOn);
    }

    /**
     * The label shows the action the next tap will perform, so while the flash is on it reads the
     * flash-off string. Flash mode 1 means on and 0 means off, and the mode is skipped while the
     * camera control is null.
     */
    private void setFlashState(boolean isFlashOn) {
        if (isFlashOn) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null && cameraView.getCameraControl() != null) {
            cameraView.getCameraControl().setFlashMode(isFlashOn ? 1 : 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forcing the flash off keeps the flag, icon and camera in agreement after resume, when
        // the camera restarts with the flash off.
        flashOn = false;
        setFlashState(false);
        cameraView.stop();
        pauseScanAnimation();
        // Removing the step here, while keeping the reference, lets onResume post it again.
        if (handler != null && scanRunnable != null) {
            handler.removeCallbacks(scanRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing listeners and nulling the animator lets a later startScanAnimation build a
        // fresh one.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onResume() {
        // The camera starts before super.onResume, and the scan animation restarts on every
        // resume.
        cameraView.start();
        super.onResume();
        startScanAnimation();
        if (handler != null && scanRunnable != null) {
            handler.postDelayed(scanRunnable, 3000);
        }
    }
}
