/*
 * Runs a photo-to-recognition screen: the user takes a picture with the camera preview or picks
 * one from the gallery, then crops and rotates it in a crop view, and confirming starts the
 * recognition chain. That chain runs captureAndSave, compressPhoto, checkAccessToken, recognize,
 * insertRecord and recognizeImage, then opens AuditScanResultActivity. Each step starts the next
 * only from its success callback. photoFile is shared by every stage: the camera writes into it,
 * the cropped bitmap overwrites it, and recognition reads its path. displayImageView passes the
 * cropped bitmap from the UI to the background save. A loading dialog shown at the start of saving
 * is dismissed on the result or on the failure branches.
 */
package app.scanner.identify.ui.identify.audit.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.camera.Condition;
import app.camera.TaskScheduler;
import app.common.ObjectListener;
import app.common.StatusCallback;
import app.common.ValueListener;
import app.common.Validator;
import app.dao.IdentifyRecord;
import app.identify.AccessTokenManager;
import app.identify.HistoryManager;
import app.identify.IdentifyManager;
import app.identify.ImagePicker;
import app.identify.PermissionSettings;
import app.util.CompressHelper;
import app.util.FileHelper;
import top.zibin.luban.OnRenameListener;

import model.CuriousBaseModel;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import camera.preview.CameraPreviewView;
import app.crop.overlay.CropImageView;
import app.crop.overlay.CropOverlayView;
import app.core.feature.model.result.GeneralData;
import app.core.feature.model.result.GeneralResultBaidu;
import identify.error.IdentifyException;
import app.dialog.loading.LoadingDialogFragment;
import app.permission.dialog.StoragePermissionDialog;
import app.identify.audit.AuditScanResultActivity;
import app.scanner.identify.AppResources;

/**
 * Screen built on BaseActivity2; the base class calls initContent to set the screen up, and the
 * lifecycle overrides start and stop the camera preview.
 */
public class AuditCameraActivity extends BaseActivity2 {

    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ImageView lightButton;
    private CameraPreviewView cameraView;
    private ImageView displayImageView;
    private CropImageView cropView;
    private CropOverlayView overlayView;
    private ImageView takePhotoButton;
    private TextView confirmTextView;
    private ImageView backButton;

    private ConstraintSet constraintSet;
    private File photoFile;
    /**
     * Created during construction on the main thread, so posted runnables run on the main looper;
     * the camera callback uses it to touch views.
     */
    private Handler handler = new Handler();
    /**
     * Installed as the camera control's focus check; each check asks for the CAMERA permission
     * with request code 800, which onRequestPermissionsResult handles, and always reports false.
     */
    private Condition condition = new Condition() {
        @Override
        public boolean check() {
            ActivityCompat.requestPermissions(AuditCameraActivity.this, new String[]{
                    Manifest.permission.CAMERA}, 800);
            return false;
        }
    };
    private LoadingDialogFragment loadingDialog;
    /**
     * Gallery button: Android 13 and later asks for READ_MEDIA_IMAGES, while older versions ask
     * for the library's STORAGE group. It opens the picker at once if granted, otherwise it first
     * shows the explanatory storage dialog.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String[] permissions = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickFromActivity(AuditCameraActivity.this);
                } else {
                    showStoragePermissionDialog();
                }
            }
        }
    };
    /**
     * Captured just before a storage request so onDenied can tell a permanent denial from one the
     * system would still explain.
     */
    private boolean showRationale = false;
    /**
     * Toggles flash mode between 0 and 1 and refreshes the icon, which updateFlashIcon draws as on
     * only for mode 1.
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cameraView.getCameraControl().getFlashMode() == 0) {
                cameraView.getCameraControl().setFlashMode(1);
            } else {
                cameraView.getCameraControl().setFlashMode(0);
            }
            updateFlashIcon();
        }
    };
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The shot is written into photoFile, which initData assigns, so this depends on
            // initData having run first.
            cameraView.takePicture(photoFile, cameraCallback);
        }
    };
    /**
     * May be invoked off the UI thread, so the view changes are posted through handler; the crop
     * view reloads the just-written photoFile from disk.
     */
    private CameraPreviewView.CameraCallback cameraCallback = new CameraPreviewView.CameraCallback() {
        @Override
        public void onPictureTaken(Bitmap captureBitmap) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setFilePath(photoFile.getAbsolutePath());
                    showCropMode();
                }
            });
        }
    };
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clearing the crop view's path drops the previous image before the live preview
            // returns.
            cropView.setFilePath(null);
            resumeCamera();
        }
    };
    /**
     * Crops the image to the overlay's frame rectangle and parks the bitmap in displayImageView;
     * captureAndSave later reads it back from there, so this view is the hand-off point.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Rect cropRect = overlayView.getFrameRect();
            Bitmap cropBitmap = cropView.cropBitmap(cropRect);
            displayImageView.setImageBitmap(cropBitmap);
            takePhoto();
        }
    };
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (null != cropView) {
                // Each tap turns the crop image by 90 degrees, so four taps return it to its
                // start.
                cropView.rotate(90);
            }
        }
    };
    private StoragePermissionDialog storagePermissionDialog;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * The order matters: listeners and initData use the views that initViews looks up, and
     * initData's orientation update needs cameraView.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        initViews();
        setListeners();
        initData();
    }

    private void initViews() {
        takePictureContainer = findViewById(AppResources.id.take_picture_container);
        cropContainer = findViewById(AppResources.id.crop_container);
        lightButton = findViewById(AppResources.id.light_button);
        cameraView = findViewById(AppResources.id.camera_view);
        // Ties the permission-requesting condition above into the camera control's focus flow.
        cameraView.getCameraControl().setFocusCheck(condition);
        displayImageView = findViewById(AppResources.id.display_image_view);
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        backButton = findViewById(AppResources.id.iv_back);
        confirmTextView = cropContainer.findViewById(AppResources.id.tv_confirm);
        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    private void initData() {
        if (null != confirmTextView) {
            confirmTextView.setText(getResources().getString(AppResources.string.pub_identify_start_identify));
        }
        updateOrientation(getResources().getConfiguration());
        // The single working file reused for capture, crop output and the recognition upload.
        photoFile = FileHelper.getPicFile(this);
        // Preloads an ad through IdentifyManager with slot argument 12 before any recognition
        // starts.
        IdentifyManager.getInstance().preloadAd(12, this);
    }


    /**
     * 根据屏幕方向设置相机预览角度
     */
    private void updateOrientation(Configuration newConfig) {
        // Maps the configuration to a preview angle. Portrait gives 0. Landscape gives 90 when the
        // display rotation is 0 or 90, and 270 otherwise, so a display rotated by 270 gets 270.
        // Any other orientation falls back to 0.
        int degrees = 0;
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // 当前为水平方向
                degrees = 90;

                if (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90) {
                    degrees = 270;
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // 当前为竖屏
                degrees = 0;

                break;
            default:
                degrees = 0;
                cameraView.setOrientation(degrees);

        }
        cameraView.setOrientation(degrees);
    }

    private void setListeners() {
        lightButton.setOnClickListener(flashClickListener);
        findViewById(AppResources.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        // 拍照结束，显示整理边框界面
        if (null != cropContainer) {
            // The shared crop layout has a language selector that this screen hides.
            cropContainer.findViewById(AppResources.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(AppResources.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(AppResources.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(AppResources.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        // The back icon just finishes the activity; the click goes through
        // QfqFunctionUtil.setClickEvent.
        QfqFunctionUtil.setClickEvent(backButton, () -> exitPage());
    }

    private void exitPage() {
        finish();
    }


    /**
     * Returns from crop mode to live capture: it resumes the camera, refreshes the flash icon, and
     * restores the back button and capture controls.
     */
    private void resumeCamera() {
        cameraView.getCameraControl().resume();
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * The camera is paused while cropping. Because hidden containers use INVISIBLE rather than
     * GONE, the overlay is still measured, so its measured size can size the crop frame before it
     * is redrawn.
     */
    private void showCropMode() {
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    private void updateFlashIcon() {
        int flashMode = cameraView.getCameraControl().getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Pauses the preview and refreshes the icon before the save, so the camera stays idle during
     * the long background chain.
     */
    private void takePhoto() {
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        captureAndSave();
    }

    /**
     * Shows the loading dialog, then JPEG-encodes the bitmap from displayImageView into photoFile
     * on an IO thread. The drawable must be a BitmapDrawable, so confirm has to run first. A false
     * or null result and a thrown error both end with a toast and a dismissed dialog.
     */
    private void captureAndSave() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                return ImageUtils.save(((BitmapDrawable) displayImageView.getDrawable()).getBitmap(),
                        photoFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (null == result || !result) {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                } else {
                    compressPhoto();
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                dismissLoading();
            }
        });
    }


    private void compressPhoto() {

        // Compresses photoFile into the app's private files directory under the fixed name
        // pic.jpg. Later steps go on using photoFile's own path rather than the returned file, and
        // they continue only when a compressed file comes back.
        CompressHelper.compressImage(this, photoFile,
                getFilesDir().getAbsolutePath(), new CompressHelper.CompressCallback() {
                    @Override
                    public void onSuccess(File compressedFile) {
                        if (null != compressedFile) {
                            checkAccessToken();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        ToastUtils.showShort("图片压缩失败");
                        dismissLoading();
                    }
                }, new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        return "pic.jpg";
                    }
                });
    }

    /**
     * Token kind 2 is refreshed only when expired. If the fetch fails, the loading dialog is
     * dismissed and recognition is skipped; with a valid token it goes straight to recognize.
     */
    private void checkAccessToken() {
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, new StatusCallback() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognize();
        }
    }

    // 在后台写入一条识别记录，完成后（无论成败）通知回调
    private void insertRecord(ObjectListener listener) {
        // The record holds only type 2 and the current time in milliseconds. doInBackground
        // returns null, so onSuccess always sees null, and the listener fires the same way after a
        // failed insert.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord record = new IdentifyRecord();
                record.setType(2);
                record.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getIdentifyRecordDao().insert(record);
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (listener != null) {
                    listener.onValue(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (listener != null) {
                    listener.onValue(null);
                }
            }
        });
    }

    /**
     * The history record is written first, and recognition starts in its callback whether or not
     * the insert succeeded. recognizeImage gets argument 13, the current photoFile path and a
     * fresh CuriousBaseModel.
     */
    private void recognize() {
        insertRecord(new ObjectListener() {
            @Override
            public void onValue(Object values) {
                IdentifyManager.getInstance().recognizeImage(13,
                        photoFile.getAbsolutePath(), new CuriousBaseModel(), new ValueListener<GeneralResultBaidu>() {
                            @Override
                            public void onResult(GeneralResultBaidu dataResult) {
                                // Both outcomes close the loading dialog first so the result page
                                // or toast is not hidden behind it.
                                dismissLoading();
                                // Only the entry returned by getMaxData is used; it is tagged with
                                // the local image path before being passed on.
                                if (dataResult != null && dataResult.getMaxData() != null) {
                                    GeneralData generalData = dataResult.getMaxData();
                                    generalData.setOriginFilePath(photoFile.getAbsolutePath());
                                    openResultPage(generalData);
                                } else {
                                    ToastUtils.showShort("未识别到任何结果");
                                }
                            }

                            @Override
                            public void onFailure(IdentifyException error) {
                                dismissLoading();
                                if (error != null) {
                                    // The toast shows the error code and message from the
                                    // IdentifyException; a null error gets the generic failure
                                    // text.
                                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                                } else {
                                    ToastUtils.showShort("识别失败");
                                }
                            }
                        });
            }
        });

    }

    /**
     * Turns a picked content Uri into a file path through its DATA column. If the query throws or
     * returns no cursor, it uses uri.getPath(). If a cursor exists but the row or column can't be
     * read, for example when getColumnIndex returns -1, the exception is caught and null is
     * returned. The cursor is closed in every cursor branch.
     */
    private String resolvePath(Uri uri) {
        String filepath = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                filepath = cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        } else {
            filepath = uri.getPath();
        }
        return filepath;
    }

    /**
     * The result travels as the resultData extra, and this screen finishes so going back skips it.
     */
    private void openResultPage(GeneralData generalData) {
        Intent intent = new Intent(this, AuditScanResultActivity.class);
        intent.putExtra("resultData", generalData);
        startActivity(intent);
        finish();
    }

    /**
     * Public entry used by the storage dialog's action button.
     */
    public void requestStorage() {
        checkAndRequestStorage();
    }

    /**
     * Requests the version-specific image permission and opens the picker once it is granted. On
     * denial it opens the settings page with request code 3000 only when some permission is denied
     * forever and no rationale could be shown beforehand. That way it avoids sending the user to
     * settings on an ordinary first refusal.
     */
    private void checkAndRequestStorage() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (permissions != null && permissions.length > 0) {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    ImagePicker.getInstance().pickFromActivity(AuditCameraActivity.this);
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                     @NonNull List<String> permissionsDenied) {
                    if (permissionsDeniedForever.size() > 0 && !showRationale) {
                        PermissionSettings.getInstance().openSettings(AuditCameraActivity.this, 3000);
                    }
                }
            }).request();
        }

    }

    /**
     * The dialog is created once and reused. It is not shown after the fragment manager is
     * destroyed or while it is already added, so repeated taps don't stack copies.
     */
    private void showStoragePermissionDialog() {
        if (storagePermissionDialog == null) {
            // 初始化权限弹框
            storagePermissionDialog = new StoragePermissionDialog(new StoragePermissionDialog.StoragePermissionCallback() {
                @Override
                public void close() {
                }

                @Override
                public void onOperation() {
                    requestStorage();
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    /**
     * Same lazy, single-instance guard as the storage dialog, under the tag loading.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Safe to call from each failure branch even when the dialog was never shown, since it only
     * dismisses an added dialog.
     */
    private void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Preview start and stop are paired with onStart and onStop, so leaving the screen releases
     * the camera and returning restarts it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stop();
        }
    }


    /**
     * Code 4000 with RESULT_OK feeds the picked image's resolved path to the crop view and enters
     * crop mode; any other result resumes the camera. Code 3000 is the return from settings, where
     * the media permission is checked again before opening the picker. Code 30001 starts the
     * camera once CAMERA is granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = data.getData();
                cropView.setFilePath(resolvePath(imageUri));
                showCropMode();
            } else {
                cameraView.getCameraControl().resume();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }

        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                if (null != cameraView && null != cameraView.getCameraControl()) {
                    cameraView.getCameraControl().start();
                }
            }
        }
    }

    /**
     * Answers the focus condition's request code 800: a granted first result starts the camera,
     * and an empty or denied result only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().start();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * Recomputes the preview angle from the new configuration so the preview follows rotation
     * without recreating the screen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientation(newConfig);
    }

    /**
     * Cancels the timer kept by TaskScheduler so it does not outlive the destroyed activity.
     */
    private void releaseResources() {
        TaskScheduler.cancelTimer();
    }


}
