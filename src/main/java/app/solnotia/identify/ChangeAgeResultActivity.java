/*
 * Shows an age-changed result image next to the user's original photo, and lets the user save the
 * result to the gallery or go back and start over. initContent reads a local source file path and
 * a remote result URL from the intent, then finds the views, wires the listeners and lays out the
 * screen. That order matters because setupLayout and the listeners use the views found in
 * initViews. Saving first passes a media or storage permission check, which may detour through the
 * settings screen and return via onActivityResult. It then ends in saveImage, which downloads and
 * stores the result on an IO thread.
 */
package app.solnotia.identify;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;

import java.io.File;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.identify.PermissionSettings;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.util.ImageDownloader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import scanresult.dialog.SaveSuccessActivity;
import app.identify.guide.RoundImageView;
import app.core.identify.R;

public class ChangeAgeResultActivity extends BaseActivity2 {

    /**
     * Set only after a file was actually written; later save attempts then show the already-saved
     * toast instead of storing another copy.
     */
    private boolean saved = false;
    /**
     * True while a download-and-save task is running, so repeated taps or the settings return path
     * cannot start a second task; onSuccess and onFail both reset it.
     */
    private boolean saving = false;
    /**
     * Local path that is decoded directly into ivContent, while resultImgUrl is loaded by Glide
     * for display and downloaded again when saving.
     */
    private String sourceFilePath;
    private String resultImgUrl;
    /**
     * Rationale state captured before the permission request; onDenied reads it to decide whether
     * to open the settings screen.
     */
    private boolean showRationale;

    private ImageView ivBack;
    private TextView tvSave;
    private RoundImageView ivContent;
    private RoundImageView ivResult;
    private LinearLayout llContrast;
    private TextView tvAgain;
    private RelativeLayout rlTop;
    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_change_age_result;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            sourceFilePath = getIntent().getStringExtra("sourceFilePath");
            resultImgUrl = getIntent().getStringExtra("resultImgUrl");
        }
        initViews();
        bindListeners();
        setupLayout();
    }

    private void initViews() {
        rlTop = findViewById(R.id.rl_top);
        ivBack = findViewById(R.id.iv_back);
        tvSave = findViewById(R.id.tv_save);
        ivContent = findViewById(R.id.iv_content);
        ivResult = findViewById(R.id.iv_result);
        llContrast = findViewById(R.id.ll_contrast);
        tvAgain = findViewById(R.id.tv_again);
    }

    private void setupLayout() {
        // Pushes the top bar down by the status bar height, because the status bar is transparent
        // and no status padding is applied (see the overrides at the end). The cast requires
        // rlTop's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        rlTop.setLayoutParams(params);

        // 加载原图
        if (!StringUtils.isEmpty(sourceFilePath)) {
            // A null bitmap, for example from an unreadable file, leaves ivContent with whatever
            // its layout gives it.
            Bitmap sourceBitmap = ImageUtils.getBitmap(sourceFilePath);
            if (sourceBitmap != null) {
                ivContent.setImageBitmap(sourceBitmap);
            }
        }
        // 加载结果图
        if (!StringUtils.isEmpty(resultImgUrl)) {
            // The corner radius is converted from dp to pixels for the current density, for
            // example 10dp becomes 30px at density 3.0.
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(SizeUtils.dp2px(10)));
            Glide.with(this).asBitmap().load(resultImgUrl).apply(options).into(ivResult);
        }

        startAnimation();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(tvSave, this::onSaveClicked);
        QfqFunctionUtil.setClickEvent(tvAgain, this::onContinueClicked);
        // Holding a finger on the contrast strip swaps to the original photo. onMove changes
        // nothing, so the original stays visible for the whole press until onStop restores the
        // result.
        TouchUtils.setOnTouchListener(llContrast, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View view, int i, int i1, MotionEvent motionEvent) {
                ivContent.setVisibility(View.VISIBLE);
                ivResult.setVisibility(View.INVISIBLE);
                return true;
            }

            @Override
            public boolean onMove(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onStop(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, MotionEvent motionEvent) {
                ivContent.setVisibility(View.INVISIBLE);
                ivResult.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    private void onSaveClicked() {
        // Must match the code checked in onActivityResult, or the return from settings will not
        // retry the save.
        int requestCode = 3000;
        showRationale = false;
        String[] permissions;
        // API 33 and above ask only for READ_MEDIA_IMAGES. Lower levels ask for the STORAGE group
        // and take the rationale flag from WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // A null or empty permission list means nothing happens at all.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveImage();
            } else {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> list) {
                                saveImage();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> list, @NonNull List<String> list2) {
                                // The settings screen opens only when the first denied list is
                                // non-empty and no rationale was due at request time. Its result
                                // comes back with code 3000.
                                if (list.size() > 0) {
                                    // 权限被拒绝且不再提示时，跳转到设置页手动开启
                                    if (!showRationale) {
                                        PermissionSettings.getInstance().openSettings(ChangeAgeResultActivity.this, requestCode);
                                    }
                                }
                            }})
                        .request();
            }
        }
    }

    private void saveImage() {
        // A call while a task is running is dropped silently. A call after a successful save only
        // toasts.
        if (saving) {
            return;
        }
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (!StringUtils.isEmpty(resultImgUrl)) {
            // Set before the task is submitted, so a second call on the main thread returns at the
            // guard above.
            saving = true;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    // Fetches the image from the URL again rather than reusing Glide's copy. A
                    // null bitmap makes the task return null, which onSuccess reports as a
                    // failure.
                    Bitmap bitmap = ImageDownloader.downloadBitmap(resultImgUrl);
                    if (bitmap != null) {
                        return ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
                    }
                    return null;
                }

                @Override
                public void onSuccess(File result) {
                    // A null file means the download or the album write produced nothing. In that
                    // case saved stays false so the user can retry.
                    if (result != null) {
                        saved = true;
                        Intent intent = new Intent(ChangeAgeResultActivity.this, SaveSuccessActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                    saving = false;
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    saving = false;
                }
            });
        } else {
            // With no result URL nothing is started, so the flag stays clear and only the toast
            // appears.
            saving = false;
            ToastUtils.showShort("图片路径不存在");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from settings, re-checks the same permission set chosen by API level. If
        // it is still missing, nothing happens and no message is shown.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImage();
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    saveImage();
                }
            }
        }
    }

    private void onContinueClicked() {
        // Logs the continue action before leaving the screen.
        QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "人脸变换")
                        .params("photograph_function_desc", "continue")
                .send();
        Intent intent = new Intent(this, SelectAgeActivity.class);
        startActivity(intent);
        // Finishing this screen means back from SelectAgeActivity does not return to this result.
        finish();
    }

    private void startAnimation() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        // The 500ms value overrides the resource's duration. With REVERSE and INFINITE, the button
        // grows and shrinks in a one-second cycle until it is cancelled.
        anim.setDuration(500);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        tvAgain.startAnimation(anim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover teardown before the views were found or the animation was started.
        // Cancelling stops the endless animation from outliving the screen.
        if (tvAgain != null && tvAgain.getAnimation() != null) {
            tvAgain.getAnimation().cancel();
        }
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        // Paired with the margin set in setupLayout: the layout draws under the transparent status
        // bar, and only the top bar is shifted down.
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
