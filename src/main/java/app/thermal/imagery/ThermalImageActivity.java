/*
 * Shows a camera preview with a looping scan-line animation, and turns each captured photo into a
 * false-colour image that the user can save to the album. The capture callback passes the encoded
 * bytes to processPicture. On an IO thread it decodes them, passes them through
 * LanguageSelectDialog.processBitmap and ColormapFilter, and flips the result. It then caches the
 * output in picBitmap and opens the save dialog, whose listener writes that cached bitmap to the
 * album. onResume and onPause drive the camera and the animation, a persistent flag shows the
 * guide only on first use, and a feed ad loads only when the caller asks for it.
 */
package app.thermal.imagery;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import app.ads.task.AdBuilder;

import app.ads2.AdListeners;
import app.ads2.FeedNotifier;

import app.core3.ServiceManager;

import app.util6.ToastUtil;

import camera.ExifHelper;

import image.gpu.ColormapFilter;
import image.gpu.CountTypeSelectListener;
import image.gpu.LanguageSelectDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.pub.identify.ui.widget.CameraView;
import app.thermal.dialog.ThermalInfoDialog;
import app.thermal.dialog.ThermalSaveDialog;
import app.pub.identify.R;

public class ThermalImageActivity extends BaseActivity2{
    private static final String TAG = ThermalImageActivity.class.getSimpleName();

    // 5. 其他逻辑变量
    private boolean needLoadInterAd;

    // 1. 自定义按钮控件
    private ImageView infoIconView;    // 问号
    private ImageView switchCameraView; // 切换
    private ImageView backView;        // 返回
    private ImageView takePicView;     // 拍照

    // 2. 辅助弹窗与动画
    private ValueAnimator scanAnimator;
    /**
     * Both dialogs are created on first use and reused, so each keeps any state set on it, such as
     * the save listener.
     */
    private ThermalInfoDialog infoTipDialog;
    private ThermalSaveDialog savePicDialog; // 保存确认框

    // 3. 图层与控件
    private ConstraintLayout parentLayout;
    private CameraView cameraView;
    private ImageView scanView;
    /**
     * One constraint set, cloned from the parent, carries both the top-button margin and the
     * scan-line bias, so each applyTo rewrites both.
     */
    private ConstraintSet constraintSet;

    // 4. 数据与回调
    private CountTypeSelectListener cameraProxy; // 相机代理
    /**
     * Written by the background task's success callback, cleared by the shutter button, and read
     * by the save listener when the user taps save.
     */
    private Bitmap picBitmap; // 缓存待保存的图片

    // --------------------------------------------------------------------------------------------

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The extra defaults to false, so no ad loads unless the launching intent sets it.
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }

        // 1. 初始化控件
        initViews();

        // 2. 设置监听
        setListeners();

        // 3. 初始化布局与引导
        initLayoutAndTips();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    /**
     * 初始化 View 和基础配置
     */
    private void initViews() {
        // Must run before setListeners, because cameraProxy is read there to register the capture
        // callback.
        parentLayout = findViewById(R.id.cl_parent);

        // 1. 相机预览 View
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        
        // 2. 初始化自定义按钮
        infoIconView = findViewById(R.id.iv_info_icon);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        backView = findViewById(R.id.iv_back);
        takePicView = findViewById(R.id.iv_take_pic);

        scanView = findViewById(R.id.iv_scan_view);

        // 3. 获取 CameraView 内部的 Proxy
        cameraProxy = cameraView.getCameraProxy();

        // 4. 布局约束设置
        constraintSet = new ConstraintSet();
        // clone snapshots the parent's current constraints; later applyTo calls rewrite the
        // children from this snapshot.
        constraintSet.clone(parentLayout);
    }

    private void onBackClick() {
        finish();
    }

    /**
     * 设置按钮监听事件
     */
    private void setListeners() {
        // ① 显示指南
        QfqFunctionUtil.setClickEvent(infoIconView, this::onInfoIconClick);

        // ② 切换镜头
        QfqFunctionUtil.setClickEvent(switchCameraView, this::onSwitchCameraClick);

        // ③ 关闭页面
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);

        // ④ 拍照
        QfqFunctionUtil.setClickEvent(takePicView, this::retakePic);

        // ⑤ 设置 CameraView 内部的 Proxy 回调
        cameraProxy.setCaptureCallback((data, rotation) -> {
            // Null or empty capture data is dropped here, so no background task starts for it.
            if (data != null && data.length != 0) {
                processPicture(data, rotation);
            }
        });
    }

    /**
     * 初始化布局、引导与广告
     */
    private void initLayoutAndTips() {
        // 获取状态栏高度并动态偏移顶部按钮
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // For example, with a 24px status bar and a density of 3, 15dp is 45px, so the top margin
        // becomes 69px.
        int spaceHeight = statusBarHeight + SizeUtils.dp2px(15);
        constraintSet.setMargin(infoIconView.getId(), ConstraintSet.TOP, spaceHeight);
        constraintSet.applyTo(parentLayout);

        // 引导页机制
        String key = "IS_FIRST_USE_THERMAL_IMAGE";
        // A missing key reads as true, meaning first use. The flag is cleared before the guide is
        // shown, so it appears at most once even if showing fails.
        if (MMKV.defaultMMKV().decodeBool(key, true)) {
            MMKV.defaultMMKV().encode(key, false);
            showInfoTip();
        }

        // 广告加载
        if (ServiceManager.getUserService().isEnabled() && needLoadInterAd) {
            // Runs only when the user service is enabled and the intent asked for it.
            loadInterstitialAd();
        }
    }

    // --------------------------------------------------------------------------------------------

    /**
     * 点击指南
     */
    private void onInfoIconClick() {
        showInfoTip();
    }

    /**
     * 切换镜头
     */
    private void onSwitchCameraClick() {
        // Reads the proxy from the view again rather than the cached field, guarding against
        // either one being null.
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.getCameraProxy().toggleCamera();
        }
    }

    /**
     * 后台处理拍摄数据并生成热成像图片
     */
    public void processPicture(byte[] data, final int rotation) {
        // Decoding and bitmap transforms run off the main thread; the result arrives in onSuccess.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                int orientation = ExifHelper.readExifOrientation(data);

                Bitmap originalBitmap;
                // The two branches differ only in the third flag passed to processBitmap, which is
                // true for the front camera.
                if (cameraProxy.isFrontCamera()) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    originalBitmap = LanguageSelectDialog.processBitmap(bitmap, rotation, true, false);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    originalBitmap = LanguageSelectDialog.processBitmap(bitmap, rotation, false, false);
                }

                // A null from processBitmap yields a null result, so onSuccess caches null and
                // shows no dialog.
                if (originalBitmap != null) {
                    // 1. 应用热成像算法
                    Bitmap thermalBitmap = ColormapFilter.applyColormap(originalBitmap);

                    // 2. 处理方向与镜像
                    Matrix matrix = new Matrix();
                    // Rotating 180° maps (x, y) to (-x, -y), and the scale then maps that to (x,
                    // -y). The net effect is a vertical flip that keeps the width and height.
                    matrix.postRotate(180f);
                    matrix.postScale(-1, 1);

                    return Bitmap.createBitmap(thermalBitmap, 0, 0, thermalBitmap.getWidth(), thermalBitmap.getHeight(), matrix, false);
                }
                return null;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // Replaces any earlier picture, so the save dialog always works on the newest
                // capture.
                picBitmap = result; // 将处理好的 Bitmap 存到全局变量备用

                if (ThermalImageActivity.this.picBitmap != null) {
                    // 显示保存对话框
                    showSavePicDialog();
                }
            }
        });
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        // Returning false leaves the top inset unpadded; the top button is offset manually by the
        // margin set in initLayoutAndTips.
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        // Fully transparent, so the preview shows through the status bar.
        return Color.TRANSPARENT;
    }

    /**
     * 显示使用指南
     */
    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new ThermalInfoDialog();
        }
        // The isDestroyed check prevents showing after the fragment manager is gone, and isAdded
        // prevents adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    /**
     * 显示保存确认框
     */
    private void showSavePicDialog() {
        // The listener is attached only when the dialog is first created. It reads picBitmap at
        // click time, so it saves whatever is cached then.
        if (savePicDialog == null) {
            savePicDialog = new ThermalSaveDialog();
            // 点击保存后执行保存
            savePicDialog.setListener(new ThermalSaveDialog.SaveListener() {
                @Override
                public void onSaved() {
                    // If the shutter cleared the picture before save was tapped, nothing is
                    // written and no toast appears.
                    if (picBitmap != null) {
                        //  存到相册
                        if (ImageUtils.save2Album(picBitmap, Bitmap.CompressFormat.JPEG) != null) {
                            ToastUtil.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            // 保存失败提示
                            ToastUtil.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }


        if (!getSupportFragmentManager().isDestroyed() && !savePicDialog.isAdded()) {
            savePicDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    /**
     * 清除已有图片并重新拍照
     */
    private void retakePic() {
        // Wired to the shutter button: the cached picture is discarded first, so a stale bitmap
        // cannot be saved for the new capture.
        picBitmap = null;
        // 执行 Proxy 的拍照
        if (cameraProxy != null) {
            cameraProxy.resetCapture();
        }
    }

    // --------------------------------------------------------------------------------------------

    // 加载 Interstitial（插屏）广告
    private void loadInterstitialAd() {
        if (ServiceManager.getAdService() != null) {
            AdBuilder builder = new AdBuilder(this);
            builder.setFirstName("thermalimage_interaction");

            // Inside these callbacks, this is the anonymous listener rather than the activity, and
            // that listener is what FeedNotifier receives.
            ServiceManager.getAdService().loadFeedAd(builder, new AdListeners.AdListener() {
                @Override
                public void onAdClicked() {
                    FeedNotifier.notifyListenerClicked(this);
                }

                @Override
                public void onAdShow() {
                    FeedNotifier.notifyListenerShown(this);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    FeedNotifier.notifyListenerError(this, errorCode, errorMessage);
                }

                @Override
                public void onResponse(boolean isAdReady) {
                }
            });
        }
    }

    // --------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        // The base class resumes first, then the camera view, then the scan animation.
        super.onResume();
        // 恢复 CameraView
        if (cameraView != null) {
            cameraView.onResume();
        }

        startScanAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停 CameraView
        if (cameraView != null) {
            cameraView.onPause();
        }
        // Release errors are caught and printed so onPause can still pause the animation; a null
        // proxy would be caught here too.
        try {
            // 释放相机
            cameraProxy.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pauseScanAnimation();
    }

    /**
     * 开始扫描动画
     */
    private void startScanAnimation() {
        // The animator is created once, but its settings and listener are reset on every resume.
        if (scanAnimator == null) {
            // The bias sweeps linearly from 0.3 to 0.6 over 2400ms and restarts, so at 1200ms the
            // scan line sits at bias 0.45.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400L);
        // Clearing the listeners first stops them stacking up, one per resume, which would apply
        // the constraints several times each frame.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    // Each frame reapplies the whole set, including the top margin set earlier,
                    // which therefore stays in place.
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    /**
     * 暂停动画
     */
    private void pauseScanAnimation() {
        // Only a running animator is paused, so pausing before the first resume or twice in a row
        // does nothing.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

}
