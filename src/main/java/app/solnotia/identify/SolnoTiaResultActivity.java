/*
 * Shows the result of a cartoon conversion: the original and the converted image are loaded from
 * file paths passed in the launching intent. The user can hold to compare the two, save the
 * cartoon to the photo album, or start another capture. initContent reads the extras, then
 * initViews finds the views and snapshots two ConstraintSets, bindListeners wires the clicks and
 * touches, and updateViews loads the bitmaps. For a fresh result (not opened from history),
 * updateViews also records a history row on an IO thread and posts a refresh event. The history
 * and save tasks share one loading dialog, and numeric request codes link outgoing requests to the
 * branches of onActivityResult.
 */
package app.solnotia.identify;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.List;

import app.identify.HistoryManager;
import app.identify.ImagePicker;
import app.identify.PermissionSettings;

import app.events.AppEvent;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.events.EventBusHelper;

import app.dao.CartoonHistory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.ui.dialog.SelectPicDialog;
import app.dialog.loading.LoadingDialogFragment;
import app.main.identify.AppResources;

public class SolnoTiaResultActivity extends BaseActivity2 {

    private ConstraintLayout parentLayout;
    private ImageView backButton;
    private ImageView originalImage;
    private ImageView cartoonImage;
    private LinearLayout contrastLayout;
    private LinearLayout downloadLayout;
    private TextView againButton;
    private ConstraintLayout contentLayout;
    /**
     * Snapshot of contentLayout's constraints; the touch listener flips the two image visibilities
     * in this set and reapplies the whole set on each press and release.
     */
    private ConstraintSet contrastConstraints;
    /**
     * Snapshot of parentLayout's constraints, used once in updateViews to push the back button
     * below the status bar.
     */
    private ConstraintSet parentConstraints;
    /**
     * Decoded once in updateViews and kept so the save task can write it without decoding again;
     * it stays null if the path is empty or decoding fails, and then no history is recorded and
     * every save reports failure.
     */
    private Bitmap cartoonBitmap;

    private String cartoonFilePath;
    private String originalFilePath;
    /**
     * True when opened from the history list: the again button changes its text and opens a
     * camera-or-gallery choice, no new history row is written, and the flag is forwarded to
     * compressAndPreview.
     */
    private boolean isHistory;
    private LoadingDialogFragment loadingDialog;
    private SelectPicDialog selectPicDialog;
    /**
     * Read just before each permission request so onDenied can judge permanent denial against the
     * rationale state from before the system dialog.
     */
    private boolean needRationale;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_ai_cartoon_result;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Without an intent the paths stay null and isHistory false, so updateViews leaves both
        // images empty and skips history.
        if (getIntent() != null) {
            cartoonFilePath = getIntent().getStringExtra("cartoonFilePath");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            isHistory = getIntent().getBooleanExtra("isHistory", false);
        }
        // initViews must run first because bindListeners and updateViews both use the views and
        // the ConstraintSets it assigns.
        initViews();
        bindListeners();
        updateViews();
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        // Status padding is off because updateViews adds the status bar height as the back
        // button's top margin instead.
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    private void initViews() {
        parentLayout = (ConstraintLayout) findViewById(AppResources.id.cl_parent);
        backButton = (ImageView) findViewById(AppResources.id.iv_back);
        originalImage = (ImageView) findViewById(AppResources.id.iv_original);
        cartoonImage = (ImageView) findViewById(AppResources.id.iv_cartoon);
        contrastLayout = (LinearLayout) findViewById(AppResources.id.ll_contrast);
        downloadLayout = (LinearLayout) findViewById(AppResources.id.ll_download);
        againButton = (TextView) findViewById(AppResources.id.tv_again);
        contentLayout = (ConstraintLayout) findViewById(AppResources.id.cl_content);
        contrastConstraints = new ConstraintSet();
        // Cloned before any change, so later applyTo calls restore these constraints with only the
        // edited attributes differing.
        contrastConstraints.clone(contentLayout);
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
    }

    private void updateViews() {
        if (isHistory) {
            againButton.setText(getResources().getString(AppResources.string.pub_identify_take_photo_again));
        } else {
            againButton.setText(getResources().getString(AppResources.string.pub_identify_play_again));
        }

        //沉浸式
        parentConstraints.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        // The margin is only written into the set, so it takes effect when the set is applied to
        // the layout.
        parentConstraints.applyTo(parentLayout);


        if (!StringUtils.isEmpty(cartoonFilePath)) {
            // Decoding runs on the main thread; a missing or unreadable file yields null and the
            // view keeps its layout default.
            cartoonBitmap = ImageUtils.getBitmap(cartoonFilePath);
            if (cartoonBitmap != null) {
                cartoonImage.setImageBitmap(cartoonBitmap);
            }
        }

        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap originalBitmap = ImageUtils.getBitmap(originalFilePath);
            if (originalBitmap != null) {
                originalImage.setImageBitmap(originalBitmap);
            }
        }
        // Rows are written only for a fresh result whose cartoon decoded, so reopening an entry
        // from history never inserts it again.
        if (cartoonBitmap != null && !isHistory) {
            saveHistory();
        }
    }

    private void bindListeners() {
        //返回按钮
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        //再来一张
        QfqFunctionUtil.setClickEvent(againButton, this::onAgainClicked);
        //下载
        QfqFunctionUtil.setClickEvent(downloadLayout, this::onDownloadClicked);

        // Pressing the compare area shows the original and hides the cartoon; lifting reverses it,
        // giving a hold-to-compare effect.
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View view, int x, int y, MotionEvent motionEvent) {
                contrastConstraints.setVisibility(originalImage.getId(), View.VISIBLE);
                contrastConstraints.setVisibility(cartoonImage.getId(), View.INVISIBLE);
                contrastConstraints.applyTo(contentLayout);
                return true;
            }

            @Override
            public boolean onMove(View view, int last_x, int last_y, int x, int y, int x_vector, int y_vector, int distance, MotionEvent motionEvent) {
                // Returning false ignores movement, so the original stays visible until onStop
                // restores the cartoon.
                return false;
            }

            @Override
            public boolean onStop(View view, int down_x, int down_y, int up_x, int up_y, int last_x, int last_y, int distance, MotionEvent motionEvent) {
                contrastConstraints.setVisibility(originalImage.getId(), View.INVISIBLE);
                contrastConstraints.setVisibility(cartoonImage.getId(), View.VISIBLE);
                contrastConstraints.applyTo(contentLayout);
                return true;
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void saveHistory() {
        // Shown before the IO task starts and dismissed in onSuccess, so the dialog covers the
        // whole database write.
        showLoading();

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {

                try {
                    // Both paths are required; if either is empty the task returns false and no
                    // refresh event is posted.
                    if (!StringUtils.isEmpty(cartoonFilePath)
                            && !StringUtils.isEmpty(originalFilePath)) {

                        CartoonHistory history = new CartoonHistory();

                        history.setImgCartoonFilePath(cartoonFilePath);
                        history.setImgOriginalFilePath(originalFilePath);
                        history.setSaveTime(System.currentTimeMillis());

                        // insertOrReplace overwrites a row that collides with an existing one
                        // instead of failing on it.
                        HistoryManager.getInstance().getHistoryEntryDao().insertOrReplace(history);
                        return true;
                    }

                } catch (Exception e) {
                    // An exception becomes false rather than escaping, so onSuccess still runs and
                    // the loading dialog is dismissed.
                    e.printStackTrace();
                    return false;
                }

                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                if (result) {
                    // The event carries no payload; it only tells listeners on the bus that the
                    // stored history changed.
                    EventBusHelper.getInstance().post(new AppEvent("REFRESH_AI_CARTOON_HISTORY", null));
                }
            }
        });
    }

    private void dismissLoading() {
        // The isAdded check makes this harmless when the dialog was never created or never shown.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
    private void onAgainClicked() {
        //再次生成
        if (isHistory) {
            //history 内有重新拍摄按钮
            showSelectPicTip();
        } else {
            // The statistics event is sent only on the fresh-result path, just before the camera
            // is requested.
            QfqStatistics.create("scan_result_function").params("use_function_category", "动漫化").params("animation_result_desc", "continue2").send();
            ImagePicker.getInstance().requestCamera(this);

        }
    }

    private void showSelectPicTip() {
        // The dialog and its listener are created once and reused; a which of 1 opens the camera,
        // 2 opens the gallery, and any other value does nothing.
        if (selectPicDialog == null) {
            selectPicDialog = new SelectPicDialog();
            selectPicDialog.setListener(new SelectPicDialog.SelectPicListener() {
                @Override
                public void onSelected(int which) {
                    if (which == 1) {
                        ImagePicker.getInstance().requestCamera(SolnoTiaResultActivity.this);
                    } else if (which == 2) {
                        ImagePicker.getInstance().pickImage(SolnoTiaResultActivity.this, null);
                    }

                }
            });
        }
        // These guards stop a second show on repeated taps and skip showing once the fragment
        // manager is destroyed.
        if (!getSupportFragmentManager().isDestroyed() && !selectPicDialog.isAdded()) {
            selectPicDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }


    private void onDownloadClicked() {
        String[] mustPermissions;
        // On API 33 and above only READ_MEDIA_IMAGES is requested; below that the library's
        // STORAGE group is used and the rationale is read for WRITE_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            needRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            mustPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};

        } else {
            needRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            mustPermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }


        // A null or empty permission list ends the click without saving or prompting.
        if (mustPermissions != null && mustPermissions.length > 0) {
            if (PermissionUtils.isGranted(mustPermissions)) {
                savePictureToAlbum();
            } else {
                PermissionUtils.permission(mustPermissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                        savePictureToAlbum();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                        // Settings open, with code 3001, only when some permission is denied
                        // forever and no rationale was due before the request; otherwise the
                        // denial is silent and the user can tap again.
                        if (permissionsDeniedForever.size() > 0 && !needRationale) {
                            PermissionSettings.getInstance().openSettings(SolnoTiaResultActivity.this, 3001);
                        }
                    }
                }).request();
            }

        }

    }

    private void savePictureToAlbum() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                File file = null;
                // With no decoded bitmap the file stays null, the task returns false, and the
                // failure toast is shown.
                if (cartoonBitmap != null) {
                    // Writes the bitmap as JPEG into an album directory named scan; a null return
                    // means the write failed.
                    file = ImageUtils.save2Album(cartoonBitmap, "scan", Bitmap.CompressFormat.JPEG);
                }

                if (file == null) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                // The null check guards the unboxing of the Boolean before it is tested.
                if (result != null && result) {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }

            }
        });
    }

    private void showLoading() {
        // Created lazily and reused, so the history and save tasks share a single dialog instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4001) {
            if (resultCode == RESULT_OK) {
                // Code 4001 checks only RESULT_OK and passes isHistory through to
                // compressAndPreview.
                ImagePicker.getInstance().compressAndPreview(this, isHistory);
            }
        } else if (requestCode == 30001) {
            // back from the camera permission settings
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                // Returning from settings does not restart the capture unless the camera
                // permission is now granted.
                ImagePicker.getInstance().capturePhoto(this);
            }
        } else if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                uri.getPath();
                // Code 4000 carries the picked content Uri in the result data; it is converted to
                // a File for ImagePicker before the preview.
                ImagePicker.getInstance().setImageFile(UriUtils.uri2File(uri));
                ImagePicker.getInstance().compressAndPreview(this, isHistory);
            }
        } else if (requestCode == 3000) {
            // back from the storage permission settings, picking an image
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }

        } else if (requestCode == 3001) {
            // back from the storage permission settings, saving the picture
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    // The save is retried only if the permission was granted in settings; if it is
                    // still denied, nothing happens.
                    savePictureToAlbum();
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    savePictureToAlbum();
                }
            }
        }
    }

}
