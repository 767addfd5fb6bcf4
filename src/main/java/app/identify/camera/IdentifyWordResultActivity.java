/*
 * Shows the result of a text recognition. It reads a GeneralWordsResult from SimpleCache, shows
 * the captured picture in a collapsible header and hands the joined text lines to a
 * WordResultFragment. The copy/save button copies the text to the clipboard and then starts a save
 * chain: a permission check, then an optional explanation dialog, system request or settings round
 * trip, then an IO-thread copy of the picture into a tmpImg folder, then an IO-thread history
 * insert, then a success page. The isSaving and isSaved flags are shared across all these
 * callbacks. Back and continue both may show an ad before reopening the camera and finishing, and
 * a timer refreshes the native ad image until onDestroy.
 */
package app.identify.camera;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.identify.FunctionSwitch;
import app.identify.HistoryManager;
import app.identify.IdentifyManager;
import app.identify.PermissionSettings;

import app.core3.ServiceManager;

import app.dao.TaskItem;

import app.util.FileHelper;
import app.util.SimpleCache;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import ad.view.NativeAdView;
import app.core.feature.model.result.GeneralWordsResult;
import app.identify.guide.AppBarStateListener;
import app.permission.dialog.StoragePermissionDialog;
import app.identify.fragment.WordResultFragment;
import app.identify.dialog2.SaveOrCopyDialog;
import wrap.WordResultAdCallback;
import app.identify.dialog2.SaveSuccessDialog;
import app.module.identify.R;

/**
 * 识别文字结果页面
 */
public class IdentifyWordResultActivity extends BaseActivity2 {
    private ImageView backIcon;
    private ImageView contentImage;
    private TextView copySaveView;
    private TextView continuePhotoView;
    private TextView screenStatusView;
    private ImageView scanStatusIcon;
    private AppBarLayout appBarLayout;
    private NativeAdView nativeFeed;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout container;
    /**
     * Read from the launching intent; when true, checkAdAndFinish skips the ad and exits at once.
     */
    private boolean isFromWidget;
    private WordResultFragment resultFragment;
    /**
     * Stays null when the result has no words; copyText then does nothing and the fragment
     * receives null.
     */
    private String resultText;
    private StoragePermissionDialog storageDialog;
    /**
     * Captured just before the system permission request, so onDenied can tell whether the
     * rationale was showable at that moment.
     */
    public boolean shouldShowRationale = false;
    private GeneralWordsResult wordResult;
    /**
     * Written on the IO thread by startSaveImageToFile and read on the main thread by saveRecord,
     * which runs only after that task's onSuccess.
     */
    private String tmpImagePath;
    /**
     * True from the moment a save starts until a failure, a dialog close or the history insert
     * finishes; it stops a second tap from starting a parallel save.
     */
    private boolean isSaving = false;
    /**
     * Set only after the history insert succeeds; later save requests then only show the saved
     * toast.
     */
    private boolean isSaved = false;
    /**
     * Holds only EXPANDED or COLLAPSED, never an intermediate state; the initial EXPANDED makes
     * the first tap on the scan icon collapse the bar.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private Timer timer;
    private TimerTask refreshTask;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The result must be cached under this key before launch; without it, or with another
        // type, the activity finishes before any view is bound.
        Object object = SimpleCache.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(object instanceof GeneralWordsResult)) {
            finish();
            return;
        }
        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lays content under the status bar with dark status-bar icons, which is why bindViews
            // pushes the back icon down by the status-bar height.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        wordResult = (GeneralWordsResult) object;
        // Views must be bound before the listeners and showResult use them.
        bindViews();
        // 绑定点击事件
        bindClickListeners();
        showResult();
        startRefreshTimer();
    }

    private void bindViews(){
        backIcon = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveView = findViewById(R.id.tv_copy_save);
        continuePhotoView = findViewById(R.id.tv_continue_photo);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        nativeFeed = findViewById(R.id.native_feed);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        container = findViewById(R.id.fl_container);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        // Places the back icon 4dp below the status bar, since the layout draws under it.
        param.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        backIcon.setLayoutParams(param);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps the header image at a 132:376 ratio of screen width; for example a width of 1080px
        // gives 1080 * 132 / 376 = 379.1, stored as 379px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(layoutParams);
        // Lets the collapsing toolbar shrink no further than the status bar, so collapsed content
        // never slides under it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);
        QfqFunctionUtil.setClickEvent(copySaveView, this::onCopyClick);
        QfqFunctionUtil.setClickEvent(continuePhotoView, this::onContinuePhotoClick);
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate scroll states are ignored, so the label and icon change only once
                // the bar fully settles.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {
            }
        });
        // A tap on the header picture opens it full size in PhotoViewActivity.
        QfqFunctionUtil.setClickEvent(contentImage, () -> openImageViewer());
    }


    /**
     * 点击事件
     */
    private void onBackClick() {
        checkAdAndFinish();
    }

    /**
     * 复制到剪切板
     */
    private void onCopyClick() {
        // Copy runs first so the text reaches the clipboard even when the save is blocked by
        // permissions or already done.
        copyText();
        saveImage();
    }

    /**
     * 继续拍照
     */
    private void onContinuePhotoClick() {
        checkAdAndFinish();
    }

    private void checkAdAndFinish() {
        // The ad is shown only when a user service exists and is enabled, the function switch is
        // on and the page was not opened from the widget; every other case exits directly.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            if (FunctionSwitch.getInstance().isEnabled() && !isFromWidget) {
                // The activity is passed to the callback so that it can call exitWithResult when
                // the ad ends.
                IdentifyManager.getInstance().showAd(2, this, new WordResultAdCallback(this));
            } else {
                exitActivity(false, null);
            }
        } else {
            exitActivity(false, null);
        }
    }

    private void startRefreshTimer() {
        timer = new Timer();
        // The task runs on the Timer's own thread, so the ad view update is posted to the UI
        // thread.
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                if (nativeFeed != null) {
                    try {
                        runOnUiThread(nativeFeed::adjustMainImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Runs at once and then every 10 seconds until onDestroy cancels it.
        timer.schedule(refreshTask, 0, 10 * 1000);
    }

    /**
     * 下拉和收起
     */
    private void toggleAppBar() {
        // Uses the last settled state, so a tap during a scroll acts on the state before the
        // scroll.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * 显示识别结果
     */
    private void showResult(){
        // The picture is read from a fixed file; if it is missing or fails to decode, the header
        // keeps no bitmap and the text is still shown.
        File file = FileHelper.getPicFile(getApplicationContext());
        if (file.exists()) {
            InputStream is;
            try {
                is = new FileInputStream(file);
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(is));
                is.close();
                if (bitmap != null) {
                    contentImage.setImageBitmap(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 显示识别结果
        if (wordResult != null && wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (GeneralWordsResult.WordSimple wordSimple : wordResult.getWords_result()) {
                // Each line is followed by a newline, so the lines "A" and "B" become "A\nB\n".
                stringBuilder.append(wordSimple.getWords() + "\n");
            }
            resultText = stringBuilder.toString();
        }

        // Reuses an existing fragment instance instead of creating a new one.
        if (resultFragment == null){
            resultFragment = WordResultFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, container.getId());
    }

    /**
     * 跳转到大图界面
     */
    private void openImageViewer() {
        Intent intent = new Intent(IdentifyWordResultActivity.this, PhotoViewActivity.class);
        // The viewer gets the path of the same picture file shown in the header.
        intent.putExtra("filePath",FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * 复制文字到剪切板
     */
    private void copyText() {
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // A completed save is not repeated; the user only gets the saved toast.
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (isSaving) {
            return;
        }
        // Set before the permission check so that every failure path below must clear it again.
        isSaving = true;
        checkStoragePermission();
    }

    /**
     * 权限申请
     */
    private void checkStoragePermission() {
        String[] storagePermissions;
        // From Android 13 the media-images permission is checked; on older versions the library's
        // storage permission group is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            storagePermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (storagePermissions != null && storagePermissions.length > 0) {
            if (PermissionUtils.isGranted(storagePermissions)) {
                // Already granted: the copy starts at once without any dialog.
                startSaveImageToFile();
            } else {
                showStoragePermissionTips();
            }
        }
    }

    /**
     * 显示权限申请弹框
     */
    private void showStoragePermissionTips() {
        // The dialog is created once and reused on later attempts.
        if (storageDialog == null) {
            storageDialog = new StoragePermissionDialog(new StoragePermissionDialog.StoragePermissionCallback() {
                @Override
                public void onOperation() {
                    shouldShowRationale = false;
                    String[] savePermissions;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        savePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                        // Asked before request() runs, so it reflects whether the rationale was
                        // showable before this denial.
                        shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        savePermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                        shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    if (savePermissions != null && savePermissions.length > 0) {
                        PermissionUtils.permission(savePermissions)
                                .callback(new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissionsGranted) {
                                        startSaveImageToFile();
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissionsDenied, @NonNull List<String> permissionsDeniedForever) {
                                        // When permissions were denied and no rationale was
                                        // showable beforehand, the app settings page opens with
                                        // request code 3000, and onActivityResult finishes or
                                        // clears the save when the user returns; isSaving stays
                                        // true until then.
                                        if (permissionsDenied.size() > 0 && !shouldShowRationale) {
                                            PermissionSettings.getInstance().openSettings(IdentifyWordResultActivity.this, 3000);
                                        } else {
                                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                                            isSaving = false;
                                        }
                                    }
                                }).request();
                    }
                }

                @Override
                public void close() {
                    // Closing the explanation dialog without acting cancels the save so it can be
                    // started again.
                    isSaving = false;
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already on screen,
        // which avoids a state exception or a duplicate dialog.
        if (!getSupportFragmentManager().isDestroyed() && !storageDialog.isAdded()) {
            storageDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    /**
     * 保存图片
     */
    private void startSaveImageToFile() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // Each save gets a new file named by the current time in milliseconds under
                    // the app's external files directory.
                    tmpImagePath =
                            getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + "" + System.currentTimeMillis() + ".jpg";
                    File origin = FileHelper.getPicFile(getApplicationContext());
                    File target = new File(tmpImagePath);
                    // 文件复制
                    if (!FileUtils.copy(origin, target)) {
                        return null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return null;
                }
                return tmpImagePath;
            }

            @Override
            public void onSuccess(String path) {
                // Only a non-empty path means the copy succeeded; otherwise the save is cancelled
                // and the user is told it failed.
                if (!StringUtils.isEmpty(path)) {
                    saveRecord();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    /**
     * 保存截图识别记录
     */
    private void saveRecord() {
        // Stays null when there is no result, and saveRecordInBackground then reports failure.
        TaskItem taskItem = null;
        if (wordResult != null) {
            taskItem = new TaskItem();
            // The record is named by the current day in year-month-day form.
            taskItem.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            taskItem.setDescription(tmpImagePath);
            taskItem.setType(2);
            // Concatenating with an empty string turns a null resultText into the text "null"
            // instead of null.
            taskItem.setTag("" + resultText);
        }
        saveRecordInBackground(taskItem);
    }

    private void saveRecordInBackground(TaskItem taskItem) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A missing DAO counts as a failure, the same as a null item.
                    if (taskItem != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        HistoryManager.getInstance().getHistoryDao().insertOrReplace(taskItem);
                    } else {
                        return false;
                    }
                    return true;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    // Set only on success, so a failed insert can be retried.
                    isSaved = true;
                    openSaveSuccessPage();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // Cleared on both outcomes, so the button works again after this step.
                isSaving = false;
            }
        });
    }

    /**
     * Opens the save-or-copy screen with request code 100; its result is handled in
     * onActivityResult.
     */
    private void openSaveOrCopyDialog(int action) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", action);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    private void openSaveSuccessPage() {
        Intent intent = new Intent(this, SaveSuccessDialog.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Result code 102 copies the text and 101 starts a save, going through the same
            // isSaved and isSaving checks.
            if (resultCode == 102) {
                copyText();
            } else if (resultCode == 101) {
                saveImage();
            }
        } else if (requestCode == 3000) { //权限设置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    startSaveImageToFile();
                } else {
                    isSaving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    startSaveImageToFile();
                } else {
                    isSaving = false;
                }
            }
        }
    }

    private void exitActivity(boolean goAlbum, String filePath) {
        // Exiting always reopens the camera before finishing this page.
        IdentifyManager.getInstance().openCamera(this, 2);
        finish();
    }

    /**
     * Called by the ad callback when the ad ends.
     */
    public void exitWithResult(boolean goAlbum, String filePath) {
        exitActivity(goAlbum, filePath);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer and task stops further posts of adjustMainImage to the UI thread
        // after the activity is gone.
        super.onDestroy();
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
