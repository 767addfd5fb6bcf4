/*
 * Shows the result of one identification (fruit, plant, animal or car, chosen by the IDENTIFY_TYPE
 * extra) as swipeable pages under a collapsible photo header, and lets the user save it to
 * history. initContent reads the intent, binds views, wires listeners and loads the cached result
 * and photo, then may show a swipe tip, which counts the pages that loadData built. A save goes
 * through handleSave, a permission check, a background photo copy and a background database
 * insert, with the saving and saved flags blocking repeats. Back and continue either show an ad or
 * reopen the camera.
 */
package app.identify.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.util.FileHelper;
import app.util.SimpleCache;

import app.identify.PermissionSettings;
import app.identify.HistoryManager;
import app.identify.IdentifyManager;
import app.identify.FunctionSwitch;

import wrap.ResultAdCallback;

import app.core3.ServiceManager;

import app.dao.TaskItem;
import app.dao.ProfileEntry;

import app.ui.fragment.BaseActivity2;
import app.core.data.bean.BaikeInfo;
import app.core.feature.model.result.PlantAndFruitResult;
import app.core.feature.model.result.CarResult;
import app.core.feature.model.result.FruitResult;
import app.identify.guide.AppBarStateListener;
import app.identify.guide.IndicatorView;
import com.app.scan.widget.scan.dialog.KnowDialog;
import app.permission.dialog.StoragePermissionDialog;
import app.module.identify.ui.identify.fragment.IdentifyResultFragment;
import app.identify.dialog2.SaveOrCopyDialog;
import app.identify.dialog2.SaveSuccessDialog;
import app.identify.adapter.PagerAdapter;
import app.core.identify.AppResources;

/**
 * The layout, the status bar handling and the content setup are supplied through the BaseActivity2
 * hooks overridden below.
 */
public class IdentifyResultActivity extends BaseActivity2 {

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private PagerAdapter pagerAdapter;
    private ViewPager2 viewPager;
    private ImageView ivBack;
    private TextView copySaveText;
    private TextView continuePhotoText;
    /**
     * Stays -1 when the extra is absent, and initContent then closes the screen. Values 3 to 6
     * select the fruit, plant, animal and car cache keys in loadData. The same value is stored on
     * the history record and passed to the camera and ad calls.
     */
    private int identifyType = -1;
    /**
     * True from the moment handleSave starts until a path succeeds or fails. Every failure path
     * resets it so the user can tap save again.
     */
    private boolean saving = false;
    /**
     * Set only after the history insert returns a positive id. After that, handleSave shows the
     * already-saved toast instead of saving twice.
     */
    private boolean saved = false;
    /**
     * Written on the IO thread by copyImageAsync. saveRecord reads it on the main thread, after
     * onSuccess, as the record description.
     */
    private String imagePath;
    /**
     * Holds the last settled app bar state, either EXPANDED or COLLAPSED. toggleAppBar reads it to
     * decide which way to move.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private ImageView photoImage;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private KnowDialog knowDialog;
    private IndicatorView indicatorView;
    private StoragePermissionDialog storagePermissionDialog;

    /**
     * When true, exitWithAd skips the ad and goes straight back to the camera.
     */
    private boolean fromWidget;
    /**
     * Only the field that matches identifyType is filled, by loadData. saveRecord reads it again
     * to build the history entries.
     */
    private PlantAndFruitResult animalResult;
    private PlantAndFruitResult plantResult;
    private FruitResult fruitResult;
    private CarResult carResult;
    /**
     * Holds the rationale status read just before the permission request. onDenied uses it to
     * choose between opening settings and failing the save.
     */
    public boolean shouldShowRationale = false;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra leaves the type at -1, and the screen finishes before any view
        // is bound.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent()!=null){
            fromWidget =  getIntent().getBooleanExtra("isFromWidget",false);
        }
        // Lets content draw under the status bar, with dark status icons. Together with the
        // transparent colour and no status padding below, this is why bindViews pushes the back
        // button down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // loadData needs the views bound here, and maybeShowSlideTip needs the pager that loadData
        // builds.
        bindViews();
        setListeners();
        loadData();
        maybeShowSlideTip();
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    private void bindViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        photoImage = findViewById(AppResources.id.iv_content);
        copySaveText = findViewById(AppResources.id.tv_copy_save);
        continuePhotoText = findViewById(AppResources.id.tv_continue_photo);
        screenStatusText = findViewById(AppResources.id.tv_screen_status);
        scanStatusIcon = findViewById(AppResources.id.iv_scan_status);
        collapsingToolbar = findViewById(AppResources.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(AppResources.id.app_bar_layout);
        viewPager = findViewById(AppResources.id.vp2);
        indicatorView = findViewById(AppResources.id.indicator_view);
        // Sets the photo height to 132/376 of the screen width. For example, a 1080 px wide screen
        // gives (int)(1080 × 132 / 376) = 379 px.
        RelativeLayout.LayoutParams photoImageParam = (RelativeLayout.LayoutParams) photoImage.getLayoutParams();
        photoImageParam.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        photoImage.setLayoutParams(photoImageParam);
        RelativeLayout.LayoutParams ivBackParam = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        // Keeps the back button clear of the status bar. For example, a 72 px bar plus 14 dp (42
        // px at density 3) gives a top margin of 114 px.
        ivBackParam.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        ivBack.setLayoutParams(ivBackParam);
        // The collapsed header never shrinks below the status bar height, so the bar area stays
        // covered.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void loadData() {
        copySaveText.setText(getResources().getString(AppResources.string.pub_identify_save));
        // Any other type, a missing cache entry or an entry of the wrong class skips setupPager.
        // pagerAdapter then stays null, and no pages or slide tip appear.
        switch (identifyType) {
            case 3:
                Object fruit = SimpleCache.getInstance().get("IDENTIFY_FRUIT_DATA");
                if (fruit instanceof FruitResult) {
                    fruitResult = (FruitResult) fruit;
                    setupPager(null, fruitResult.getResult());
                }
                break;
            case 4:
                Object plant = SimpleCache.getInstance().get("IDENTIFY_PLANT_DATA");
                if (plant instanceof PlantAndFruitResult) {
                    plantResult = (PlantAndFruitResult) plant;
                    setupPager(null, plantResult.getResult());
                }
                break;
            case 5:
                Object animal = SimpleCache.getInstance().get("IDENTIFY_ANIMAL_DATA");
                if (animal instanceof PlantAndFruitResult) {
                    animalResult = (PlantAndFruitResult) animal;
                    setupPager(null, animalResult.getResult());
                }
                break;
            case 6:
                Object car = SimpleCache.getInstance().get("IDENTIFY_CAR_DATA");
                if (car instanceof CarResult) {
                    carResult = (CarResult) car;
                    // Only the car type has a colour string, and every page fragment receives it.
                    setupPager(carResult.getColor_result(), carResult.getResult());
                }
                break;
        }
        // The captured photo is read from the file that FileHelper provides. If decoding fails,
        // the bitmap is null and the header shows no image.
        File file = FileHelper.getPicFile(getApplicationContext());
        if (file.exists()) {
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                photoImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from openSaveOrCopyDialog. A result code of 101 from that screen
        // starts the same save flow as the save button.
        if (requestCode == 100) {
            // 保存或拷贝
            if (resultCode == 101) {
                handleSave();
            }
        } else if (requestCode == 3000) {
            // Request 3000 is the return from the settings screen opened in onDenied. The
            // permission is checked again, and the save either continues or is abandoned by
            // clearing saving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    copyImageAsync();
                } else {
                    // 权限未通过
                    saving = false;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    copyImageAsync();
                } else {
                    // 权限未通过
                    saving = false;
                }
            }
        }
    }

    /**
     * Builds a new adapter with one IdentifyResultFragment per BaikeInfo, in list order. A null
     * list yields zero pages, and the indicator count is set to match.
     */
    private void setupPager(String colorStr, List<BaikeInfo> list) {
        pagerAdapter = new PagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        if (list != null) {
            for (BaikeInfo info : list) {
                pagerAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, info, colorStr));
            }
        }
        indicatorView.count = pagerAdapter.getItemCount();
        // The indicator's count is set directly, so updateVisibility must run afterwards for the
        // new count to take effect.
        indicatorView.updateVisibility();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    private void setListeners() {
        // Back, continue, screen toggle and the photo tap are all attached through
        // QfqFunctionUtil.setClickEvent. Back and continue share the exitWithAd path.
        QfqFunctionUtil.setClickEvent(ivBack, () -> handleBack());
        // copery save
        QfqFunctionUtil.setClickEvent(copySaveText, () -> onCopySaveClick());
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> continuePhoto());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                // Intermediate states while dragging are ignored, so appBarState and the toggle
                // label change only once the bar has settled.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    // 全屏显示 或 半屏显示
                    appBarState = state;
                    // While expanded, the label and icon show the full-screen option; once
                    // collapsed, they show the half-screen option.
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        // Keeps the indicator dot on the selected page. invalidate is needed because setting
        // currentIndex alone does not redraw.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String message = "position--->" + position;
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });
        // 查看原图
        QfqFunctionUtil.setClickEvent(photoImage, () -> openPhotoViewer());

    }

    private void onCopySaveClick() {
        handleSave();
    }

    private void exitWithAd() {
        // The ad is shown only when a user service exists and is enabled, the feature switch is
        // on, and the screen was not opened from the widget. On the ad path the method returns
        // without finishing here.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            // 用户登录
            if (FunctionSwitch.getInstance().isEnabled() && !fromWidget) {
                //开启了广告功能
                IdentifyManager.getInstance().showAd(identifyType, this, new ResultAdCallback(this));
                return;
            }
        }
        // Every case without an ad reopens the camera for the same type and closes this screen.
        IdentifyManager.getInstance().openCamera(this, identifyType);
        finish();
    }

    /**
     * Public entry point that, like the no-ad path, reopens the camera for identifyType and
     * finishes.
     */
    public void leaveCamera(boolean isClick, String resourceName) {
        finishToCamera(isClick, resourceName);
    }

    private void handleBack() {
        exitWithAd();
    }

    private void continuePhoto() {
        exitWithAd();
    }

    private void showStorageDialog() {
        // The dialog is created once and reused, so the callback below is bound to the first
        // instance.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog(new StoragePermissionDialog.StoragePermissionCallback() {
                @Override
                public void onOperation() {
                    shouldShowRationale = false;
                    String[] permissions;
                    // Android 13 and later ask for READ_MEDIA_IMAGES. Older versions ask for the
                    // storage permission group.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                        shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
                    } else {
                        permissions = PermissionConstants.getPermissions("STORAGE");
                        shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    if (permissions != null && permissions.length > 0) {
                        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> granted) {
                                copyImageAsync();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                                // If the denial is permanent and the system showed no rationale
                                // before the request, a new request cannot prompt the user. The
                                // settings screen is opened instead with request code 3000, and
                                // saving stays true until onActivityResult.
                                if (deniedForever.size() > 0 && !shouldShowRationale) {
                                    PermissionSettings.getInstance().openSettings(IdentifyResultActivity.this, 3000);
                                } else {
                                    // Any other denial ends the save attempt with the failure
                                    // toast.
                                    saving = false;
                                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                                }
                            }
                        }).request();
                    }
                }

                @Override
                public void close() {
                    // Dismissing the dialog without granting counts as a failed save and releases
                    // the saving flag.
                    saving = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            });
        }
        // Showing is skipped once the fragment manager is destroyed or while the dialog is already
        // added. This prevents a crash after teardown and a second copy.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    private void copyImageAsync() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // Each save copies to a new file named after the current time in milliseconds,
                    // inside tmpImg under the app's external files directory. A null directory
                    // throws, and the exception is caught and turned into a null result.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    if (!FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(imagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String result) {
                // A non-empty path means the copy worked, so the record is written. A null path
                // takes the failure branch.
                if (!StringUtils.isEmpty(result)) {
                    saveRecord();
                } else {
                    // 保存失败
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                    saving = false;
                }
            }
        });
    }

    /**
     * Entry point for every save. The checks run in this order, so a finished save reports
     * already-saved even while another save is in flight.
     */
    private void handleSave() {
        if (saved) {
            // 已经保存
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        // Set before any asynchronous work begins, so quick repeated taps are dropped by the check
        // above.
        saving = true;

        checkStoragePermission();
    }

    /**
     * Builds the history row: the type, the day of saving in yyyy-MM-dd form as the name, and the
     * copied image path as the description.
     */
    private void saveRecord() {
        TaskItem record = new TaskItem();
        record.setType(identifyType);
        record.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        record.setDescription(imagePath);
        List<BaikeInfo> dataList = null;
        String color_result = null;
        // Entries are attached only for a non-empty result list of the current type. Only the car
        // type adds a colour string.
        if (identifyType == 3) {
            if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                dataList = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null && plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                dataList = plantResult.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                dataList = animalResult.getResult();
            }
        } else if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                dataList = carResult.getResult();
                color_result = carResult.getColor_result();
            }
        }

        insertRecord(record, dataList, color_result);
    }

    private void openSaveOrCopyDialog(int action) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", action);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    private void openOkPage() {
        Intent intent = new Intent(this, SaveSuccessDialog.class);
        startActivity(intent);
    }

    /**
     * On the IO thread, inserts the TaskItem, then one ProfileEntry per BaikeInfo, each pointing
     * back to the new row. onSuccess then updates the flags and the UI on the main thread.
     */
    private void insertRecord(TaskItem record, List<BaikeInfo> list, String color_result) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                // Stays -1 when the record or the history DAO is null. onSuccess treats that as a
                // failure.
                long historyId = -1L;
                try {
                    if (record != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        historyId = HistoryManager.getInstance().getHistoryDao().insertOrReplace(record);
                        if (list != null && list.size() > 0) {
                            for (BaikeInfo info : list) {
                                ProfileEntry entry = new ProfileEntry();
                                // The inserted record's id is stored in the timestamp field, which
                                // ties each entry to its history row.
                                entry.setTimestamp(historyId); // 关联记录的ID
                                // 设置baike_info
                                if (!StringUtils.isEmpty(color_result)) {
                                    entry.setLink(color_result);
                                }
                                if (!StringUtils.isEmpty(info.getName())) {
                                    entry.setLabel(info.getName());
                                }
                                if (!StringUtils.isEmpty(info.getYear())) {
                                    entry.setCode(info.getYear());
                                }
                                // The score is copied without any check, unlike the string fields.
                                entry.setScore(info.getScore());
                                if (info.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(info.getBaike_info().getBaike_url())) {
                                        entry.setSummary(info.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(info.getBaike_info().getImage_url())) {
                                        entry.setTitle(info.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(info.getBaike_info().getDescription())) {
                                        entry.setUrl(info.getBaike_info().getDescription()); // desription对应baike_info中的description字段
                                    }
                                }
                                // Each entry is inserted on its own, so an exception partway
                                // through leaves the earlier entries already inserted.
                                HistoryManager.getInstance().getResultBeanDao().insertOrReplace(entry);
                            }
                        }
                    }
                    return historyId;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If an exception occurs after the main insert, its id is still returned, so
                // onSuccess reports success.
                return historyId;
            }

            @Override
            public void onSuccess(Long data) {
                // Only a positive id counts as success. On success the screen marks itself saved
                // and opens the success dialog.
                if (data != null && data > 0) {
                    saving = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                    openOkPage();
                } else {
                    // 保存失败
                    saving = false;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }
        });
    }

    /**
     * Picks the same permission set as the dialog callback. If already granted, the copy starts at
     * once; otherwise the explanation dialog is shown first.
     */
    private void checkStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                copyImageAsync();
            } else {
                showStorageDialog();
            }
        }
    }

    private void maybeShowSlideTip() {
        // The tip appears only when there is more than one page. pagerAdapter is null when nothing
        // was loaded, which also skips it.
        if (pagerAdapter != null && pagerAdapter.getItemCount() > 1) { // 如果有多个就弹，没有的不弹
            boolean tipShown = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
            if (!tipShown) { // 没有显示过
                if (knowDialog == null) {
                    knowDialog = new KnowDialog();
                }
                if (!getSupportFragmentManager().isDestroyed() && !knowDialog.isAdded()) {
                    knowDialog.show(getSupportFragmentManager(), "slideTips");
                    // The flag is written only after show is called, so a skipped show leaves the
                    // tip eligible next time.
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }

    /**
     * Reopens the camera for the current type, then closes this screen.
     */
    private void finishToCamera(boolean fromCopyPaste, String action) {
        IdentifyManager.getInstance().openCamera(this, identifyType);
        finish();
    }

    private void toggleAppBar() {
        // Moves the bar toward the opposite settled state. The listener above then updates
        // appBarState and the label.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void openPhotoViewer() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // The viewer receives the absolute path of the same capture file that loadData decoded.
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
