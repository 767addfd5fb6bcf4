/*
 * Runs a camera screen that captures or imports a photo of an ID card front or a bank card and
 * sends it to an OCR endpoint for recognition. Both paths end at the same image file. A camera
 * shot is written to it directly. An album pick is first compressed over it. Then
 * checkPermissionAndScan renews the access token if needed and recognizeByType dispatches on the
 * shared certificateType field. A successful result is stored in SimpleCache and handed to
 * CertificateResultActivity, and this screen then finishes. The loading dialog is shown before the
 * asynchronous work and must be dismissed on every outcome.
 */
package com.obmeren.identify.ui.page.certificate.result;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import app.annotation.Nullable2;
import app.common.StatusCallback;
import app.common.ValueListener;
import app.ui.fragment.BaseActivity2;
import com.obmeren.identify.AppResources;
import camera.preview.CameraPreviewView;
import certificate.result.CertificateResultActivity;
import app.core.feature.model.result.BankCardResult;
import app.core.feature.model.result.IdCardResult;
import identify.error.IdentifyException;
import com.app.scan.widget.scan.dialog.CertificatePreviewDialog;
import app.dialog.loading.DetectLoadingDialogFragment;
import top.zibin.luban.OnRenameListener;
import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;
import app.identify.ImagePicker;
import select.BankCardTypeSelectListener;
import select.CountTypeSelectListener;
import util.Base64Util;
import app.util.CompressHelper;
import app.util.FileHelper;
import app.util.SimpleCache;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity  extends BaseActivity2 {

    private CameraPreviewView cameraView;
    private ImageView takePhotoButton;
    private ImageView backButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private RadioGroup typeGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;

    // 100：身份证（正面），101：银行卡
    private int certificateType = 100; // 默认识别身份证正面

    /**
     * Both dialogs are created on first use and reused afterwards, so isAdded() can stop a second
     * show while one is already on screen.
     */
    private DetectLoadingDialogFragment loadingFragment;
    private CertificatePreviewDialog previewDialog;

    private int limit = 100;

    private boolean initialized = false;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // 获取传入的证件类型
        if (getIntent() != null) {
           // A missing extra keeps the default 100, so the screen opens on the ID card option.
           certificateType = getIntent().getIntExtra("certificate_type", 100);
        }

        initViews();
        setListeners();
        // Checking a radio button runs the listener set in setListeners, which applies the mask
        // and the first-time preview for the starting type.
        restoreSelection();
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        lightButton = findViewById(AppResources.id.light_button);
        albumButton = findViewById(AppResources.id.album_button);
        typeGroup = findViewById(AppResources.id.rg_group);
        idCardRadio = findViewById(AppResources.id.rb_id_card);
        bankCardRadio = findViewById(AppResources.id.rb_bank_card);
        backButton = findViewById(AppResources.id.iv_back);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(lightButton,  () -> toggleFlash());
        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> takePhoto());
        QfqFunctionUtil.setClickEvent(backButton,  () -> closePage());
        // A selection is only applied while IdentifyManager reports the type is under its daily
        // limit. Otherwise the other option is checked, which runs this listener again with the
        // other type.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == idCardRadio.getId()) {

                    certificateType = 100;

                } else if (checkedId == bankCardRadio.getId()) {

                    certificateType = 101;
                }

                if (IdentifyManager.getInstance().isWithinDailyLimit(certificateType)) {

                    if (certificateType == 100) {

                        // The mask codes 1 and 11 are passed to the camera view as they stand, one
                        // per certificate type.
                        cameraView.setMaskType(1, CertificateScanActivity.this);

                    } else if (certificateType == 101) {

                        cameraView.setMaskType(11, CertificateScanActivity.this);
                    }

                    // 首次选择该证件类型时显示预览弹窗
                    showPreviewForType(CertificateScanActivity.this, certificateType);

                } else {

                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_use_today_number_has_reached_its_limit));

                    // Falling back means picking the opposite type: a blocked bank card switches
                    // to ID card, and a blocked ID card switches to bank card.
                    if (certificateType == 101) {

                        idCardRadio.setChecked(true);

                    } else if (certificateType == 100) {

                        bankCardRadio.setChecked(true);
                    }
                }
            }
        });

    }

    private void restoreSelection() {
        if (certificateType == 100) {

            idCardRadio.setChecked(true);

        } else if (certificateType == 101) {

            bankCardRadio.setChecked(true);
        }
    }

    private void toggleFlash() {
        // 0：关闭闪光灯，1：常亮
        if (cameraView.getCameraControl().getFlashMode() == 0) {
            cameraView.getCameraControl().setFlashMode(1);
        } else {
            cameraView.getCameraControl().setFlashMode(0);
        }
        // The icon is set from the mode read back from the camera control, not from the value just
        // requested.
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        int mode = cameraView.getCameraControl().getFlashMode();
        if (mode == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    private void openAlbum() {

        ImagePicker.getInstance().pickImage(this, null);
    }

    /**
     * Each type has its own persisted MMKV flag. It defaults to true and is written false as soon
     * as it is read, so the preview appears at most once per type for the stored data's lifetime.
     */
    private void showFirstPreview(int certificateType) {

        boolean isFirstShow = false;

        if (certificateType == 100) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (certificateType == 101) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }

        if (isFirstShow) {
            if (previewDialog == null) {
                previewDialog = new CertificatePreviewDialog();
            }

            // Showing on a destroyed fragment manager would throw, and showing an already-added
            // dialog would add it twice.
            if (getSupportFragmentManager().isDestroyed() || previewDialog.isAdded()) return;

            previewDialog.showWithPosition(getSupportFragmentManager(), "preview", certificateType);
        }
    }

    private void takePhoto() {

        // The photo is written to the same file that the recognize methods read later. The
        // callback below only needs to know whether capture produced a bitmap.
        cameraView.takePicture(FileHelper.getPicFile(this).getAbsoluteFile(), captureCallback);
    }

    private final CameraPreviewView.CameraCallback captureCallback = new CameraPreviewView.CameraCallback() {
        @Override
        public void onPictureTaken(final Bitmap bitmap) {
            // The camera callback may arrive off the main thread. The dialog and toast work is
            // posted to handler3 so it runs on the thread the activity was created on.
            handler3.post(new Runnable() {
                @Override
                public void run() {
                    if (bitmap != null) {

                        showLoading();
                        checkPermissionAndScan();

                    } else {

                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_take_photo_fail));
                    }
                }
            });
        }
    };
    private void closePage() {

        finish();
    }

    private void recognizeByType() {
        if (certificateType == 100) {
            recognizeIdCard();
        } else if (certificateType == 101) {
            recognizeBankCard();
        }
    }

    /**
     * Usage is recorded before the request is sent. The first-call timestamp is written once,
     * using -1 as the "never set" sentinel. The use counter starts from MMKV's default of 0, so
     * the first scan stores 1.
     */
    private void recognizeIdCard() {
        try {
            CountTypeSelectListener countTypeSelectListener = new CountTypeSelectListener("front");
            //初始化第一次调用时间
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            //记录调用次数
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);
            // 读取图片文件字节流，并且进行Base64编码
            String fileBytes = Base64Util.encode(FileHelper.readBytes(FileHelper.getPicFile(this).getAbsolutePath()));
            // The request body is form-encoded. The Base64 text is URL-encoded because Base64 can
            // contain '+', '/' and '=', giving "image=<encoded>&id_card_side=front".
            String Base64ImageStr = "image=" + URLEncoder.encode(fileBytes, "UTF-8");
            String params = "&id_card_side=" + "front";

            IdentifyManager.getInstance().requestRecognition(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard",
                    Base64ImageStr + params,
                    countTypeSelectListener,
                    new ValueListener<IdCardResult>() {
                        @Override
                        public void onResult(IdCardResult result) {

                            dismissLoading();

                            // A non-null result with zero recognised words counts as no result.
                            // Either way the screen finishes afterwards.
                            if (result != null && result.getWordsResultNumber() > 0) {

                                // The result is handed over through SimpleCache, not the intent.
                                // The result screen receives only the type code, which tells it
                                // which cache key to read.
                                SimpleCache.getInstance().put("IDENTIFY_ID_CARD_DATA", result);

                                Intent intent = new Intent(
                                        CertificateScanActivity.this,
                                        CertificateResultActivity.class
                                );
                                intent.putExtra(
                                        "certificateType",
                                        certificateType
                                );
                                startActivity(intent);

                            } else {

                                ToastUtils.showShort("无识别结果");
                            }

                            finish();
                        }

                        @Override
                        public void onFailure(IdentifyException identifyException) {
                            dismissLoading();

                            if (identifyException != null) {
                                ToastUtils.showShort("errorCode:" + identifyException.getError_code() + ",errorMessage:" + identifyException.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();
                        }
                    }
            );

        } catch (IOException e) {
            // IOException here comes from reading the image file or from URL encoding. Only the
            // loading dialog is cleared, and the user stays on the scanner.
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * Follows the same counting and encoding steps as recognizeIdCard, with its own MMKV keys. The
     * body is just "image=<encoded>", since params is empty.
     */
    private void recognizeBankCard() {
        try {
            BankCardTypeSelectListener bankCardTyeSelectListener = new BankCardTypeSelectListener();
            //初始化第一次调用时间
            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            //记录调用次数
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);
            // 读取图片文件字节流，并且进行Base64编码
            String fileBytes = Base64Util.encode(FileHelper.readBytes(FileHelper.getPicFile(this).getAbsolutePath()));
            String Base64ImageStr = "image=" + URLEncoder.encode(fileBytes, "UTF-8");
            String params = "";

            IdentifyManager.getInstance().requestRecognition(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard",
                    params + Base64ImageStr,
                    bankCardTyeSelectListener,
                    new ValueListener<BankCardResult>() {
                        @Override
                        public void onResult(BankCardResult result) {

                            dismissLoading();

                            // Here any non-null result is accepted. A null result only dismisses
                            // the loading dialog and leaves the scanner open.
                            if (result != null) {

                                SimpleCache.getInstance().put("IDENTIFY_BANK_CARD_DATA", result);

                                Intent intent = new Intent(
                                        CertificateScanActivity.this,
                                        CertificateResultActivity.class);
                                intent.putExtra(
                                        "certificateType",
                                        certificateType
                                );
                                startActivity(intent);
                                finish();

                            }
                        }

                        @Override
                        public void onFailure(IdentifyException identifyException) {
                            dismissLoading();

                            if (identifyException != null) {
                                ToastUtils.showShort("errorCode:" + identifyException.getError_code() + ",errorMessage:" + identifyException.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();
                        }
                    }
            );

        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which
     * for an activity is the main thread.
     */
    private Handler handler3 = new Handler();

    @Override
    public void onResume() {

        super.onResume();

        // The camera runs only while the activity is in the foreground. It starts here and stops
        // in onPause, and both calls skip the preview while it is still unbound.
        if (cameraView != null) {
            cameraView.start();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 3000：相册权限申请返回，4000：从相册选图返回
        if (requestCode == 3000) {

            // On Android 13 and later, reading images needs READ_MEDIA_IMAGES. Older versions
            // check PermissionUtils' "STORAGE" group. If the permission was not granted, nothing
            // happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {

                    ImagePicker.getInstance().pickFromActivity(this);
                }

            } else {

                if (PermissionUtils.isGranted("STORAGE")) {

                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }

        } else if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {

            Uri tempUri = data.getData();
            String path = tempUri.getPath();

            // If the URI cannot be turned into a file, the loading dialog is never shown, so there
            // is nothing to dismiss.
            File inputFile = UriUtils.uri2File(tempUri);

            if (inputFile != null) {

                String absolutePath = "absolutePath--->" + inputFile.getAbsolutePath();

                showLoading();

                // The loading dialog stays up through compression and recognition. Every later
                // failure path dismisses it.
                compressImage(inputFile);
            }
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        if (cameraView != null) {
            cameraView.stop();
        }
    }

    private void checkPermissionAndScan() {

        // 检查百度鉴权
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {

            AccessTokenManager.getInstance().fetchToken(1, new StatusCallback() {

                @Override
                public void success() {

                    recognize(CertificateScanActivity.this);
                }

                @Override
                public void error() {

                    // A token fetch error only clears the loading dialog and shows no message.
                    dismissLoading(CertificateScanActivity.this);
                }
            });

        } else {

            recognizeByType();
        }
    }

    private void showLoading() {
        if (loadingFragment == null) {
            loadingFragment = new DetectLoadingDialogFragment();
        }
        // The same guards as showFirstPreview apply, so repeated calls while a scan is running
        // leave one dialog.
        if (getSupportFragmentManager().isDestroyed() || loadingFragment.isAdded()) return;
        loadingFragment.show(getSupportFragmentManager(), "detectLoading");
    }

    private void dismissLoading() {
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
    }

    private void compressImage(File inputFile) {

        // Compressed album images go to the app's files directory as pic.jpg, the file that
        // recognition reads (FileHelper.getPicFile).
        String targetDir = getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(targetDir)) {
            FileUtils.createOrExistsDir(targetDir);
        }
        // 压缩图片
        CompressHelper.compressImage(this, inputFile, targetDir, new CompressHelper.CompressCallback() {
                    @Override
                    public void onSuccess(File compressed) {
                        if (compressed != null) {
                            String compressFile = "compressFile--->" + compressed.getAbsolutePath();
                            checkPermissionAndScan();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        ToastUtils.showShort("图片压缩失败");
                        dismissLoading();
                    }
                },
                new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Returning a fixed name makes every album import overwrite the same file.
                        // That file is also the camera's output, so whichever image came last is
                        // the one recognised.
                        return "pic.jpg";
                    }
                });
    }

    /**
     * These static helpers take an instance and reach its private members. Listener classes can
     * use them to read state or trigger scans, loading changes and previews on a given activity.
     */
    public static int getCertificateType(CertificateScanActivity instance) {
        return instance.certificateType;
    }

    public static Handler getHandler(CertificateScanActivity instance) {
        return instance.handler3;
    }

    public static RadioButton getIdCardRadio(CertificateScanActivity instance) {
        return instance.idCardRadio;
    }

    public static RadioButton getBankCardRadio(CertificateScanActivity instance) {
        return instance.bankCardRadio;
    }

    /**
     * Returns the value just stored, so a caller can assign and read it back in one expression.
     */
    public static int setCertificateType(CertificateScanActivity instance, int certificateType) {
        instance.certificateType = certificateType;
        return instance.certificateType;
    }

    /**
     * Starts the same token check and type dispatch that the camera and album paths use. The
     * loading dialog should already be showing, since only later steps dismiss it.
     */
    public static void checkPermissionAndScanFor(CertificateScanActivity instance) {
        instance.checkPermissionAndScan();
    }

    public static void dismissLoading(CertificateScanActivity instance) {
        instance.dismissLoading();
    }

    public static void showLoading(CertificateScanActivity instance) {
        instance.showLoading();
    }

    public static void recognize(CertificateScanActivity instance) {
        instance.recognizeByType();
    }

    /**
     * Goes through showFirstPreview, so the dialog appears only the first time for each type.
     */
    public static void showPreviewForType(CertificateScanActivity instance, int certificateType) {
        instance.showFirstPreview(certificateType);
    }

    public static CameraPreviewView getCameraView(CertificateScanActivity instance) {
        return instance.cameraView;
    }
}
