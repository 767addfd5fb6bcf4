/*
 * Shows a full-screen camera preview with a scan line that sweeps up and down, and turns a tap on
 * the measure text into a one-second loading dialog. After that it opens
 * TemperatureResultActivity, with a rewarded video first when the user service is enabled. A
 * location tip stays visible until fine-location permission is granted and GPS is on. Tapping the
 * tip walks the user through the system permission prompt, app settings (request 5000) or location
 * settings (request 2000), and onActivityResult re-checks on return. One ConstraintSet, cloned in
 * bindViews, holds every visibility and bias change, so bindViews must run before anything that
 * edits it.
 */
package app.identify.city.search;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.ads.task.AdBuilder;

import app.identify.IdentifyManager;
import app.identify.PermissionSettings;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;
import app.ads2.FeedNotifier;

import app.core3.ServiceManager;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import camera.preview.CameraPreviewView;
import app.dialog.loading.TextDialogFragment;
import app.dialog.location.LocationPermissionDialogFragment;
import app.module.detect.R;

/**
 * Layout and status bar colour come from the two overrides below. Setup happens in initContent,
 * and the camera and scan animation follow onResume and onPause.
 */
public class TemperatureMeasureActivity extends BaseActivity2 {

    private CameraPreviewView cameraView;
    private TextView measureText;
    private ImageView closeButton;
    private ValueAnimator scanAnimator;
    private ImageView scanView;
    /**
     * Working copy of parentLayout's constraints; each applyTo call pushes this whole set back
     * onto the layout, so the tip, ad tip and scan bias edits all go through it.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private TextDialogFragment loadingDialog;
    private static final String TAG = "TemperatureMeasure";
    private LinearLayout locationTipLayout;
    private ImageView locationTipClose;
    private TextView watchAdTip;
    /**
     * Null until checkLocationState runs; isGpsEnabled treats null as GPS off and
     * onLocationTipClicked treats it as nothing to do.
     */
    private LocationManager locationManager;
    private LocationPermissionDialogFragment locationPermissionDialog;


    @Override
    public int getThemeStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }
    /**
     * The null check lets this run harmlessly if it is reached before bindViews has built the set.
     */
    private void hideLocationTip() {
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);
        }
    }

    private void setupClickListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        // 测量文本点击事件
        QfqFunctionUtil.setClickEvent(measureText, this::onMeasureClicked);
        // 定位提示布局点击事件
        QfqFunctionUtil.setClickEvent(locationTipLayout, this::onLocationTipClicked);
        // 定位提示关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(locationTipClose, this::onLocationTipCloseClicked);
    }

    /**
     * The animator is built once and reused across resumes; clearing update listeners first keeps
     * one listener rather than adding another on every onResume.
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            scanAnimator = android.animation.ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Each frame writes the value as the scan view's vertical bias and reapplies the
                // set; with a linear 2400 ms run from 0.3 to 0.6, at 1200 ms the bias is 0.45,
                // then it jumps back to 0.3.
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    /**
     * Loads a feed ad under the name clickTab_interaction only when the user service is enabled
     * and an ad service exists. The response is ignored, while show, click and error are forwarded
     * to FeedNotifier keyed by this listener.
     */
    private void showInterstitialAd() {
        if (ServiceManager.getUserService().isEnabled()) {
            if (ServiceManager.getAdService() != null) {
                // 加载插屏广告
                AdBuilder adBuilder = new AdBuilder(this);
                adBuilder.setFirstName("clickTab_interaction");
                ServiceManager.getAdService().loadFeedAd(adBuilder, new AdListeners.AdListener() {
                    @Override
                    public void onResponse(boolean flag) {
                    }

                    @Override
                    public void onAdShow() {
                        //广告展示回调
                        FeedNotifier.notifyListenerShown(this);
                    }

                    @Override
                    public void onAdClicked() {
                        //广告点击回调
                        FeedNotifier.notifyListenerClicked(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        //广告错误回调
                        FeedNotifier.notifyListenerError(this, code, message);
                    }
                });
            }
        }
    }

    /**
     * Pauses only a running animator, so a call before the first start or a second call does
     * nothing.
     */
    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // bindViews goes first because the listener setup and checkLocationState dereference the
        // bound views and the constraint set without null checks.
        bindViews();
        setupClickListeners();
        checkLocationState();
        // 预加载激励视频广告
        IdentifyManager.getInstance().preloadAd(11, this);
        if (getIntent() != null) {
            // The interstitial shows only when the starting intent sets loadInterAd to true; a
            // missing extra reads as false.
            if (getIntent().getBooleanExtra("loadInterAd", false)) {
                // 展示插屏广告
                showInterstitialAd();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000 returns from the app settings screen opened after a permanent denial. If the
        // permission is now granted, the tip hides when GPS is on, otherwise the user is sent on
        // to location settings.
        if (requestCode == 5000) {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            // 2000 returns from location settings; the tip hides only if GPS is now on, otherwise
            // it stays visible.
            if (isGpsEnabled()) {
                hideLocationTip();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始扫描动画
        if (cameraView != null) {
            cameraView.start();
        }
        startScanAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stop();
        }
        pauseScanAnimation();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    // 处理关闭按钮点击
    private void onCloseClicked() {
        // Reports the close tap with the btnClose value before finishing.
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnClose").send();
        finish();
    }

    /**
     * Asks the stat service to cache the reward and fullscreen videos for this feature; skipped
     * when no stat service is available.
     */
    private void cacheRewardVideo() {
        if (ServiceManager.getStatService() != null) {
            ServiceManager.getStatService().cacheMixVideo(this, "measureTemp_reward", "measureTemp_fullscreen");
        }
    }

    // 上报插屏广告位事件
    private void trackClickTabEvent() {
        if (ServiceManager.getStatService() != null) {
            ServiceManager.getStatService().showInterstitial(this, "clickTab_interaction");
        }
    }

    private void onLocationTipCloseClicked() {
        hideLocationTip();
    }

    /**
     * Does nothing when the manager is missing, or when the permission is granted and GPS is on.
     * Both other paths call requestLocationPermission, which checks again and picks the prompt or
     * GPS settings.
     */
    private void onLocationTipClicked() {
        if (locationManager == null) {
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return;
            }
            requestLocationPermission();
        } else {
            requestLocationPermission();
        }
    }

    /**
     * Also fires the interstitial tracking and video caching before reading location state. The
     * tip is hidden only when fine location is granted and GPS is on, so a granted permission with
     * GPS off still shows it.
     */
    private void checkLocationState() {
        trackClickTabEvent();
        cacheRewardVideo();
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gpsString = "gps--->" + gps;
        String networkString = "netWork--->" + network;
        //判断用户是否登录
        updateAdTipVisibility();
        // Both visibility branches edit the shared set, and the single applyTo after them makes
        // the change visible.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)&& locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 用户已经同意该权限
            if (isGpsEnabled()) {
                // 关闭弹窗
                hideLocationTip();
            } else {
                // 跳转到设置页面
                openLocationSettings();
            }
        } else {
            // 直接请求权限
            final boolean showRationale= shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                    if (isGpsEnabled()) {
                        hideLocationTip();
                    } else {
                        // 跳转到设置页面
                        openLocationSettings();
                    }
                }

                @Override
                public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {

                    // Opens app settings only when some permission was denied forever and the
                    // rationale flag was false before this request; a plain denial leaves the tip
                    // as it is.
                    if (permissionsDeniedForever.size() > 0) {
                        if (!showRationale) { //水久禁止弹框
                            PermissionSettings.getInstance().openSettings(TemperatureMeasureActivity.this, 5000);
                        }
                    }
                }
            }).request();
        }
    }

    /**
     * Reports false when the manager has not been fetched yet, so callers then keep or show the
     * tip.
     */
    private boolean isGpsEnabled() {
        if (locationManager != null) {
            //GPS是否打开
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    // 跳转到GPS设置页面
    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }

    private void showRewardAd() {
        // onResponse opens the result screen whatever the flag or error says, so a failed or
        // skipped video still leads on. Skip, bar click and show are passed to AdVideoUtil keyed
        // by this callback.
        IdentifyManager.getInstance().showAd(11, this, new AdListeners.VideoCallback() {
            @Override
            public void onResponse(boolean flag, String errorInfo) {
                navigateToResult();
            }

            @Override
            public void onVideoSkip() {
                AdVideoUtil.stopVideo(this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoUtil.resetVideo(this);
            }

            @Override
            public void onVideoShow(String provider) {
                AdVideoUtil.bindVideo(this, provider);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels and drops the animator so no further frame touches the layout after destruction.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    /**
     * The watch-ad tip is visible exactly when the user service exists and is enabled, the same
     * test dismissLoadingAndProceed uses to put a reward ad before the result.
     */
    private void updateAdTipVisibility() {
        //判断用户是否登录
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    /**
     * The dialog is created once and reused. It is shown only while the fragment manager is alive
     * and the dialog is not already added.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new TextDialogFragment(getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
            }
        }
        // The handler is created lazily, and each call queues one more onLoadingTimeout 1000 ms
        // later.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(this::onLoadingTimeout, 1 * 1000);
    }

    private void dismissLoadingAndProceed() {
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
        // With the user service enabled the reward ad plays first, and its callback navigates;
        // otherwise the result opens at once.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            showRewardAd();
        } else {
            navigateToResult();
        }
    }

    /**
     * Builds the dialog once with a listener that ignores the answer, and shows it only if the
     * fragment manager is alive and the dialog is not already added.
     */
    private void showLocationPermissionDialog() {
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialogFragment();
            locationPermissionDialog.setResultListener(new LocationPermissionDialogFragment.OnResultListener() {
                @Override
                public void onResult(boolean agreed) {
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * Finishing here removes the measure screen, so going back from the result does not return to
     * it.
     */
    private void navigateToResult() {
        Intent intent = new Intent(TemperatureMeasureActivity.this, TemperatureResultActivity.class);
        startActivity(intent);
        finish();
    }

    private void onLoadingTimeout() {
        dismissLoadingAndProceed();
    }

    // 处理测量文本点击
    private void onMeasureClicked() {
        // Reports the measure tap with the btnmeasureTemper value, then starts the timed loading
        // step that leads to the result.
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnmeasureTemper").send();
        // 测量逻辑实现
        showLoadingDialog();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        closeButton = findViewById(R.id.iv_close);
        measureText = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        parentLayout = findViewById(R.id.cl_parent);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        locationTipLayout = findViewById(R.id.ll_location_tip);
        locationTipClose = findViewById(R.id.iv_location_tip_close);
        // The set is cloned only after the views are found, so it starts from the inflated
        // layout's constraints, including the parent's initial child visibilities.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }
}
