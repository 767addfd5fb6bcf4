/*
 * Runs the camera screen for counting: it shows a live preview, a sample picture for the chosen
 * count type and a count-type picker, then sends a photo, an album image or the sample picture on
 * to CountCropActivity with the type id. Layout changes go through one ConstraintSet cloned from
 * the root layout, so initViews must run before any other helper touches it. The chosen type id is
 * stored in MMKV under "COUNT_TYPE" and is restored at start-up. The same store holds whether the
 * new-function tip has been seen and, per type, whether the sample is shown. The camera starts on
 * resume and stops on pause.
 */
package app.scan.identify.ui.identify.page.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import app.callbacks.AdResultListener;

import app.util.FileHelper;

import app.identify.ImagePicker;
import app.identify.CountService;

import org.greenrobot.eventbus.Subscribe;
import app.events.EventBusHelper;

import app.events.AppEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import camera.preview.CameraPreviewView;
import app.core.data.bean.count.ResourceItem;
import app.identify.guide.ui.sample.widget.SampleView;
import app.tools.identify.module.identify.dialog.count.CountTypeDialog;
import app.main.identify.AppResources;

/**
 * 计数拍摄页（计数类）
 * 相机预览 + 拍照，展示计数样例，计数类型选择
 */
public class CountSampleActivity extends BaseActivity2 {
    private static final String logTag = CountSampleActivity.class.getSimpleName();

    /**
     * Target file handed to the camera for each shot; it is fetched once, in initCountSample.
     */
    private File pictureFile;

    // ===== 顶部按钮 =====
    private ImageView backButton;
    private ImageView flashButton;

    // ===== 相机视图 =====
    private CameraPreviewView cameraView;

    // ===== 底部拍摄操作 =====
    private ImageView takeButton;
    private LinearLayout albumLayout;
    private LinearLayout historyLayout;

    // ===== 计数样例 =====
    private SampleView countSampleView;

    // ===== 计数类型 =====
    private TextView newFunctionTip;
    private LinearLayout countTypeLayout;
    private TextView countTypeText;
    private CountTypeDialog countTypeDialog;

    /**
     * Current count type: 1201, 1202 or 1203 after initCountSample. It is also passed to the
     * dialog, the result screen and CountService.
     */
    private int countTypeId;
    /**
     * Set when the shutter is tapped; the picture callback measures the elapsed time from it.
     */
    private long startTime;

    private View contentView;
    private ConstraintLayout rootLayout;
    /**
     * Shared by every visibility and translation change; each change only shows after
     * applyTo(rootLayout).
     */
    private ConstraintSet constraintSet;

    /**
     * 初始化计数拍摄页
     */
    private void initCountSample() {
        // initContent calls this after initViews, so applyCountType below finds the views and
        // constraintSet ready.
        pictureFile = FileHelper.getPicFile(this);

        // 计数样例及计数类型初始化
        int countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        // Any stored value other than 1202 or 1203 falls to the default branch. For example, a
        // stored 9999 shows the rebar sample and sets the field to 1201, but the stored value is
        // not rewritten.
        this.countTypeId = countTypeId;
        int resId;
        int descResId;
        switch (countTypeId) {
            case 1202:
                resId = AppResources.drawable.pub_identify_4_count_bamboo_stick_sample;
                descResId = AppResources.string.pub_identify_count_bamboo_stick;
                break;
            case 1203:
                resId = AppResources.drawable.pub_identify_4_count_legumes_sample;
                descResId = AppResources.string.pub_identify_count_legumes;
                break;
            case 1201:
            default:
                this.countTypeId = 1201;
                resId = AppResources.drawable.pub_identify_4_sample_rebar;
                descResId = AppResources.string.pub_identify_count_rebar;
                break;
        }

        // Builds the same item shape the dialog returns, so both start-up and user choice go
        // through applyCountType.
        ResourceItem countType = new ResourceItem(this.countTypeId, resId, getString(descResId), true);
        applyCountType(countType);
    }

    private void initViews() {
        contentView = findViewById(android.R.id.content);

        cameraView = findViewById(AppResources.id.camera_view);
        rootLayout = findViewById(AppResources.id.cl_parent);

        backButton = findViewById(AppResources.id.iv_back);
        flashButton = findViewById(AppResources.id.iv_flash);

        takeButton = findViewById(AppResources.id.iv_take_btn);
        countSampleView = findViewById(AppResources.id.count_sample_view);
        albumLayout = findViewById(AppResources.id.ll_album);
        historyLayout = findViewById(AppResources.id.ll_history);
        newFunctionTip = findViewById(AppResources.id.tv_new_function_tip);
        countTypeLayout = findViewById(AppResources.id.ll_count_type);
        countTypeText = findViewById(AppResources.id.tv_count_type);
        constraintSet = new ConstraintSet();
        // Copies the constraints as inflated; later applyTo calls replace the layout's constraints
        // with this copy plus any edits.
        constraintSet.clone(rootLayout);
    }

    private void updateNewFunctionTip() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The flag is false until the type dialog has been opened while the tip was visible. Until
        // then the tip shows; after that it stays hidden for good.
        boolean isShowNewFunctionTip = mmkv.decodeBool("isShowNewFunctionTip", false);
        if (!isShowNewFunctionTip) {
            constraintSet.setVisibility(newFunctionTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(newFunctionTip.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void pickFromAlbum() {
        // 从相册选择
        hideCountSampleView();
        // The sample view is animated away first, so it does not stay over the screen while the
        // picker is open.
        ImagePicker.getInstance().pickImage(this, null);
    }

    /**
     * 点击计数类型布局
     */
    private void onCountTypeClicked() {
        showCountTypeDialog();
    }

    private void onNewFunctionTipClicked() {
        showCountTypeDialog();
    }

    private void showCountTypeDialog() {
        // The dialog and its listener are built once and reused, so later selections still reach
        // this activity.
        if (countTypeDialog == null) {
            countTypeDialog = new CountTypeDialog();
            countTypeDialog.setListener(new AdResultListener() {
                @Override
                public void onResult(ResourceItem resourceItem) {
                    // A null item is ignored, which keeps the current type and stored value.
                    if (resourceItem != null) {
                        countTypeId = resourceItem.getCountTypeId();
                        // Saving here makes the choice survive a restart, because initCountSample
                        // reads the same key.
                        MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                        applyCountType(resourceItem);
                    }
                }
            });
        }
        // 防止Fragment重复添加
        if (!getSupportFragmentManager().isDestroyed() && !countTypeDialog.isAdded()) {
            int visibility = constraintSet.getVisibility(newFunctionTip.getId());
            if(visibility == View.VISIBLE){
                // The first time the picker opens while the tip is visible, the tip is marked seen
                // and hidden.
                MMKV.defaultMMKV().encode("isShowNewFunctionTip", true);
                constraintSet.setVisibility(newFunctionTip.getId(), View.GONE);
                constraintSet.applyTo(rootLayout);
            }
            countTypeDialog.showWithCountType(getSupportFragmentManager(), "selectCountType", countTypeId);
        }
    }

    private void bindClickListeners() {
        // Every button also calls hideCountSampleView, so any action on the screen animates the
        // sample out of the way.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClicked);
        QfqFunctionUtil.setClickEvent(takeButton, this::onTakePhotoClicked);
        // 点击相机空闲地方 关闭样例说明的动画
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraControlClicked);
        QfqFunctionUtil.setClickEvent(albumLayout, this::pickFromAlbum);
        QfqFunctionUtil.setClickEvent(historyLayout, this::onHistoryClicked);
        countSampleView.setListener(new SampleView.Listener() {
            @Override
            public void close() {
                if (constraintSet != null) {
                    constraintSet.setVisibility(countSampleView.getId(), View.GONE);
                    constraintSet.applyTo(rootLayout);
                }
            }

            @Override
            public void onPicClick() {
                // Tapping the sample runs its animation and also opens the sample as a count
                // input.
                countSampleView.startAnimation();
                // A resource id of 0 means no sample image is set, so nothing is saved.
                if(countSampleView.getResId() != 0){
                    Bitmap bitmap = ImageUtils.getBitmap(countSampleView.getResId());
                    if (bitmap != null) {
                        // The timestamp in the name gives each tap its own file under the app's
                        // files directory, for example
                        // "<filesDir>/countTmpImg/1700000000000_sample.jpg".
                        String filePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        boolean ok = ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG);
                        if (ok) {
                            // isSample true tells the crop screen that this image is the built-in
                            // sample and not a user photo.
                            startResultActivity(filePath, countTypeId, true);
                        }
                    }
                }
            }
            @Override
            public void onFinished() {
                // When the animation ends, the view keeps its offset from getDiff so it stays
                // where the animation left it. The tip is then checked again.
                constraintSet.setTranslationX(countSampleView.getId(), countSampleView.getDiff());
                constraintSet.applyTo(rootLayout);
                updateNewFunctionTip();
            }
        });
        QfqFunctionUtil.setClickEvent(countTypeLayout, this::onCountTypeClicked);
        QfqFunctionUtil.setClickEvent(newFunctionTip, this::onNewFunctionTipClicked);
    }

    private void refreshSampleVisibility() {
        // The key comes from CountService per type. An empty key leaves the current visibility
        // unchanged.
        String action = CountService.getInstance().getSampleAction(countTypeId);
        if (!StringUtils.isEmpty(action)) {
            // Defaults to true, so a type's sample shows until its key is stored as false.
            boolean isShowCountSample = MMKV.defaultMMKV().decodeBool(action, true);
            try {
                if (isShowCountSample) {
                    constraintSet.setVisibility(countSampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(countSampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(rootLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyCountType(ResourceItem countType) {
        String name = countType.getName();
        int resId = countType.getResId();

        // An empty name keeps the previous label, but the image and reset still apply.
        if (!StringUtils.isEmpty(name)) {
            countTypeText.setText(name);
        }
        countSampleView.setSampleImg(resId);
        countSampleView.reset();
        // Clears any offset left by onFinished so the new sample starts in its home position.
        constraintSet.setTranslationX(countSampleView.getId(), 0f);
        constraintSet.applyTo(rootLayout);
        // Runs last so the new type's stored visibility decides whether the reset sample shows.
        refreshSampleVisibility();
    }

    private void hideCountSampleView() {
        if (countSampleView != null) {
            countSampleView.startAnimation();
        }
    }

    private void onBackClicked() {
        finish();
    }

    private void onTakePhotoClicked() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "paiZhao")
                .send();
        startTime = System.currentTimeMillis();
        String startLog = "startTime--->" + startTime;
        // The picture is requested before the sample animation starts. The crop screen opens from
        // the camera callback, not here.
        takePicture();
        hideCountSampleView();
    }

    private void onFlashClicked() {
        toggleFlash();
        hideCountSampleView();
    }

    private void onCameraControlClicked() {
        hideCountSampleView();
    }

    private void onHistoryClicked() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "historyBtn")
                .send();
        hideCountSampleView();
        Intent intent = new Intent(CountSampleActivity.this, MessageHistoryActivity.class);
        startActivity(intent);
    }

    private void startCamera() {
        if (cameraView != null) {
            cameraView.start();
        }
    }

    private void takePicture() {
        if (cameraView != null) {
            String takeLog = "takePicTime--->" + System.currentTimeMillis();
            cameraView.takePicture(pictureFile, new CameraPreviewView.CameraCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap) {
                    long diff = System.currentTimeMillis() - startTime;
                    String diffLog = "diff--->" + diff;
                    String endLog = "endTime--->" + System.currentTimeMillis();
                    if (bitmap != null) {
                        // Only a non-null bitmap moves on. The path passed is taken again from
                        // FileHelper.getPicFile.
                        CountSampleActivity.this.startResultActivity(FileHelper.getPicFile(CountSampleActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    private void toggleFlash() {
        if (cameraView != null && cameraView.getCameraControl() != null) {
            // Mode 0 becomes 1 and any other value becomes 0. The icon then follows the mode read
            // back from the control, so it shows what the control reports.
            if (cameraView.getCameraControl().getFlashMode() == 0) {
                cameraView.getCameraControl().setFlashMode(1);
            } else {
                cameraView.getCameraControl().setFlashMode(0);
            }
            if (cameraView.getCameraControl().getFlashMode() == 1) {
                flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    /**
     * Every way in (photo, album, sample) opens the crop screen with the same three extras.
     */
    private void startResultActivity(String imagePath, int countTypeId, boolean isSample) {
        Intent intent = new Intent(CountSampleActivity.this, CountCropActivity.class);
        intent.putExtra("filePath", imagePath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    // ===== 系统 =====
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotations.NullableArg Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 3000 checks the permission again and opens the picker only if it was granted. On
        // Android 13 and above that is READ_MEDIA_IMAGES, below it the STORAGE group.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }
        } else if (requestCode == 4000) {
            // Code 4000 carries the picked image. A cancel, missing data, or a URI that cannot
            // become a file opens nothing.
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                String path = uri.getPath();
                File file = UriUtils.uri2File(uri);
                if (file != null) {
                    startResultActivity(file.getAbsolutePath(), countTypeId, false);
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_count;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * 初始化内容
     */
    @Override
    public void initContent(@Nullable @annotations.NullableArg Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Draws content under the status bar with dark status icons, matching the white bar
            // colour set above.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The check avoids registering twice if initContent runs again for the same instance.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);//注册
        }

        // Order matters: views and constraintSet, then listeners, then the stored type, which
        // needs both.
        initViews();

        bindClickListeners();
        initCountSample();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent appEvent) {
        if (appEvent != null && !StringUtils.isEmpty(appEvent.eventName)) {
            if (appEvent.eventName.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                // Another screen can change a sample's stored flag, so this reads it again and
                // updates the view.
                refreshSampleVisibility();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting delays the start until the current UI message is done, so the preview is not
        // started in the middle of the resume pass.
        if (contentView != null) {
            //每次可见时开启预览
            contentView.post(() -> startCamera());
        } else {
            //每次可见时开启预览
            if (cameraView != null) {
                cameraView.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // Releases the preview while the screen is hidden; onResume starts it again.
            cameraView.stop();
        }
    }
}
