/*
 * Camera screen for choosing a recognition kind (words, fruit, plant, animal or car), taking a
 * photo or picking one from the album, cropping it, and sending the crop for online recognition
 * before a result screen opens. initContent reads the intent, binds views, checks the radio button
 * for the type and then installs listeners. A capture or album pick loads the image into the crop
 * view, and confirming puts the cropped bitmap into displayImageView. startCapture may then hand
 * off to an ad; saveCroppedBitmap writes the crop as JPEG on an IO thread, refreshes an expired
 * access token and calls recognizeWords or recognizeByType, which cache results in SimpleCache and
 * finish the activity after each result or failure callback. identifyType, languageIndex and the
 * isProcessing flag are shared across these steps.
 */
package app.identify.camera;

import android.Manifest;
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
import android.view.Surface;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ads.task.AdBuilder;

import vch.qqf.common.utils.Base64Utils;
import app.util.FileHelper;
import app.util.SimpleCache;

import app.identify.AccessTokenManager;
import app.identify.FunctionSwitch;
import app.identify.IdentifyManager;
import app.identify.ImagePicker;
import app.identify.PermissionSettings;

import wrap.CameraAdCallback;
import wrap.CameraCloseHandler;

import app.ads2.AdListeners;

import app.core3.ServiceManager;

import app.camera.Condition;
import app.camera.TaskScheduler;

import parser.AdLoader;
import parser.FruitResultParser;
import parser.QrCodeEncoder;
import parser.ResultParser;
import parser.WordResultParser;

import app.popup.LanguageSelectPopup;

import app.common.StatusCallback;
import app.common.ValueListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.R;
import app.ui.fragment.BaseActivity2;
import camera.preview.CameraPreviewView;
import app.crop.overlay.CropOverlayView;
import app.crop.overlay.CropImageView;
import app.core.feature.model.result.CarResult;
import app.core.feature.model.result.FruitResult;
import app.core.feature.model.result.GeneralWordsResult;
import app.core.feature.model.result.PlantAndFruitResult;
import app.core.feature.model.result.ResultBase;
import app.core.data.bean.LanguageInfo;
import identify.error.IdentifyException;
import app.dialog.loading.LoadingDialogFragment;
import app.permission.dialog.StoragePermissionDialog;

/**
 * View fields are filled only by bindViews, so a launch that finishes in initContent before
 * bindViews leaves all of them null.
 */
public class IdentifyCameraActivity extends BaseActivity2 {

    /**
     * Intent extra holding the file path that captures and the saved crop are written to;
     * initViewsAndState reads it once into outputFile.
     */
    public static final String OUTPUT_FILE_PATH_KEY = "outputFilePath";
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    /**
     * Copy of cl_bottom's constraints, cloned in bindViews; updateBottomLayout edits this copy and
     * reapplies it, so the clone has to exist before the first update.
     */
    private ConstraintSet constraintSet;
    /**
     * Set true for shortcut and appWidget launches and never set back to false in this class; when
     * true, startCapture goes through the ad and radio changes only preload it.
     */
    private boolean fromWidget;
    /**
     * Recognition kind used everywhere below: 2 words, 3 fruit, 4 plant, 5 animal, 6 car, matching
     * the radio buttons; -1 means none was given, and initContent then finishes.
     */
    private int identifyType = -1;
    /**
     * Index into both languageCodes and languageItems for word recognition; it equals the selected
     * item's type, and resumeCameraPreview resets it to 0.
     */
    private int languageIndex;
    /**
     * Built on the first tap of the language row and reused for the rest of the activity's life.
     */
    private LanguageSelectPopup languagePopup;
    private LoadingDialogFragment loadingDialogFragment;
    private StoragePermissionDialog storagePermissionDialog;
    /**
     * Destination of camera captures and of the JPEG written by saveCroppedBitmap; stays null when
     * the launching intent has no OUTPUT_FILE_PATH_KEY extra.
     */
    private File outputFile;
    /**
     * Whether a rationale could be shown, captured before the storage request and read later in
     * the denial callback.
     */
    private boolean showRationale;
    /**
     * Flipped on each tap of the language row and cleared by the popup's dismiss callback, so a
     * tap after an outside dismissal shows the popup again instead of trying to hide it.
     */
    private boolean isLanguagePopupShown;
    /**
     * Blocks a second saveCroppedBitmap run while one is in progress; it is cleared only on paths
     * that stop before a recognition callback, since every such callback ends in finish().
     */
    private boolean isProcessing;
    private RadioGroup identifyRadioGroup;
    private HorizontalScrollView horizontalScrollView;
    private ImageView backButton;
    private ConstraintLayout takePictureContainer;
    private CameraPreviewView cameraPreviewView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private CropImageView cropImageView;
    private ConstraintLayout cropContainer;
    private CropOverlayView cropOverlayView;
    private TextView languageTypeText;
    private ImageView arrowIcon;
    private LinearLayout languageTypeLayout;
    private TextView watchAdTipText;
    /**
     * One entry per languageCodes element in the same order, with exactly one marked selected.
     */
    private List<LanguageInfo> languageItems;
    private TextView guideStepOneText;
    private ConstraintLayout bottomLayout;


    /**
     * Created with no arguments, so it posts to the looper of the thread that constructs the
     * activity, the main thread; onPictureTaken uses it for view changes.
     */
    private Handler handler = new Handler();

    /**
     * Installed as the camera control's focus check in bindViews; each check requests the camera
     * permission with request code 800 and reports false, and onRequestPermissionsResult starts
     * the camera once the permission is granted.
     */
    private Condition cameraCondition = new Condition() {
        @Override
        public boolean check() {
            ActivityCompat.requestPermissions(
                    IdentifyCameraActivity.this,
                    new String[]{"android.permission.CAMERA"},
                    800  // 注意：需要在 onRequestPermissionsResult 中处理这个请求码
            );
            return false;
        }
    };

    /**
     * Values sent as language_type for word recognition; position i becomes the type of the i-th
     * LanguageInfo, so index 1 sends ENG. The trailing comma adds no element, leaving ten codes.
     */
    private String[] languageCodes = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR",};

    /**
     * Opens the image picker only when image access is already held; otherwise it shows the
     * storage tips dialog instead of requesting, and requestAlbumPermission is the path that
     * actually asks.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // API 33 and later use READ_MEDIA_IMAGES; older levels use the library's storage
            // permission group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            // A null or empty permission list makes the tap do nothing.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickFromActivity(IdentifyCameraActivity.this);
                } else {
                    showStoragePermissionTips();
                }
            }
        }
    };

    /**
     * The bitmap argument is ignored; the crop view reloads the photo from outputFile, the same
     * file takePicture was given.
     */
    private CameraPreviewView.CameraCallback cameraCallback = new CameraPreviewView.CameraCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap) {
            // Posted through the main-thread handler so the view changes below run on the UI
            // thread even if the camera reports on another thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropImageView.setFilePath(outputFile.getAbsolutePath());

                    // 显示裁剪界面并隐藏相机控件
                    showCropView();
                }
            });
        }
    };

    /**
     * Clears the cropped bitmap in displayImageView and returns to live preview, which also resets
     * the word language to the default.
     */
    private View.OnClickListener retakeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            displayImageView.setImageBitmap(null);
            resumeCameraPreview();
        }
    };

    /**
     * Crops to the overlay's frame rectangle and parks the result in displayImageView;
     * saveCroppedBitmap later reads the bitmap back from that view, so the view is the hand-off
     * between cropping and saving.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String typeName = IdentifyManager.getInstance().getTypeName(IdentifyCameraActivity.this, identifyType);
            // The statistics event goes out only when the type has a non-empty display name, so an
            // unknown type records nothing; the other click handlers follow the same rule.
            if (!StringUtils.isEmpty(typeName)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", typeName).params("use_function_desc", "complete").send();
            }
            Rect frameRect = cropOverlayView.getFrameRect();
            Bitmap croppedBitmap = cropImageView.cropBitmap(frameRect);

            displayImageView.setImageBitmap(croppedBitmap);

            startCapture();
        }
    };

    /**
     * Shows the loading dialog and loads a feed ad named view_results_interaction, hiding the
     * dialog once the ad shows and saving the crop on any response whatever its flag; with no ad
     * service it saves straight away.
     */
    private void checkAdThenRecognize() {
        if (ServiceManager.getAdService() != null) {
            AdBuilder imageAdBuilder = new AdBuilder(IdentifyCameraActivity.this);
            imageAdBuilder.setFirstName("view_results_interaction");

            showLoadingDialog();

            ServiceManager.getAdService().loadFeedAd(imageAdBuilder, new AdListeners.AdListener() {
                @Override
                public void onAdShow() {
                    hideLoadingDialog();
                }

                @Override
                public void onResponse(boolean b) {
                    saveCroppedBitmap();
                }
            });
        } else {
            saveCroppedBitmap();
        }
    }

    /**
     * Drops the crop view's file path before resuming preview so the old image is not kept, and
     * logs the event under its own description.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String typeName = IdentifyManager.getInstance().getTypeName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(typeName)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", typeName).params("use_function_desc", "chongPai").send();
            }
            cropImageView.setFilePath(null);
            resumeCameraPreview();
        }
    };

    /**
     * Each tap turns the crop image by 90 degrees.
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropImageView.rotate(90);
        }
    };

    /**
     * Switches the flash between modes 0 and 1; any mode other than 0 goes to 0. The icon is then
     * refreshed from the control rather than from the local choice.
     */
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraPreviewView.getCameraControl().getFlashMode() == 0) {
                cameraPreviewView.getCameraControl().setFlashMode(1);
            } else {
                cameraPreviewView.getCameraControl().setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * Shows or hides the language popup under languageTypeLayout, sizing it to the row's measured
     * width; the popup gets the application context and the shared languageItems list.
     */
    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isLanguagePopupShown = !isLanguagePopupShown;

            if (isLanguagePopupShown) {
                // 显示弹窗
                if (languagePopup == null) {
                    languagePopup = new LanguageSelectPopup(IdentifyCameraActivity.this.getApplicationContext());
                    languagePopup.setListener(new LanguageSelectPopup.SelectionListener() {
                        @Override
                        public void dismiss() {
                            isLanguagePopupShown = false;
                        }

                        @Override
                        public void onItemSelected(LanguageInfo item) {
                            // Moves the single selected flag from the old item to the new one.
                            // item.getType() doubles as the list index, which holds because
                            // initLanguageItems sets each type to its position; picking the third
                            // item sets languageIndex to 2, so recognizeWords sends POR.
                            if (item != null) {
                                languageItems.get(languageIndex).setSelect(false);
                                languageIndex = item.getType();
                                languageItems.get(languageIndex).setSelect(true);
                                languageTypeText.setText(item.getCNName());
                            }
                        }
                    });
                }
                languagePopup.show(languageTypeLayout, languageItems, languageTypeLayout.getMeasuredWidth());
            } else {
                // 隐藏弹窗
                if (languagePopup != null) {
                    languagePopup.dismiss2();
                }
            }
        }
    };

    /**
     * Logs the photograph event and asks the preview to capture into outputFile; the flow
     * continues in cameraCallback.
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String typeName = IdentifyManager.getInstance().getTypeName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(typeName)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", typeName).params("use_function_desc", "photograph").send();
            }
            cameraPreviewView.takePicture(outputFile, cameraCallback);
        }
    };

    /**
     * Dismisses only while the fragment is attached, so extra calls, or calls before
     * showLoadingDialog, do nothing.
     */
    private void hideLoadingDialog() {
        if (loadingDialogFragment != null && loadingDialogFragment.isAdded()) {
            loadingDialogFragment.dismiss();
        }
    }

    /**
     * Reuses one dialog instance and skips showing when it is already added or the fragment
     * manager is destroyed, so repeated calls during one recognition keep a single dialog.
     */
    private void showLoadingDialog() {
        if (loadingDialogFragment == null) {
            loadingDialogFragment = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialogFragment.isAdded()) {
            loadingDialogFragment.show(getSupportFragmentManager(), "loading");
        }
    }

    // 初始化语言列表
    private void initLanguageItems() {
        // Reuses and clears the existing list, then adds one item per language code; item 0 starts
        // selected and each item's type equals its index, the rule the language callback and
        // resumeCameraPreview rely on.
        if (languageItems == null) {
            languageItems = new ArrayList<>();
        }
        languageItems.clear();
        for (int i = 0; i < languageCodes.length; i++) {
            LanguageInfo info = new LanguageInfo();
            if (i == 0) {
                info.setSelect(true);
            }
            info.setValue(languageCodes[i]);
            info.setType(i);
            languageItems.add(info);
        }
    }

    // 绑定控件
    private void bindViews() {
        // Looks up every view and attaches click listeners; it has to run before any other setup
        // because all later steps dereference these fields.
        identifyRadioGroup = findViewById(R.id.rg_parent);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        cameraPreviewView = findViewById(R.id.camera_view);
        lightButton = findViewById(R.id.light_button);
        takePhotoButton = findViewById(R.id.take_photo_button);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraPreviewView.getCameraControl().setFocusCheck(cameraCondition);

        // 功能按钮点击事件
        lightButton.setOnClickListener(lightClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);

        // 裁剪
        displayImageView = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropImageView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        cropOverlayView = findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageTypeText = cropContainer.findViewById(R.id.tv_language_type);
        arrowIcon = cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);

        // 引导文本和广告文本
        guideStepOneText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);

        // The constraint copy is taken here, before updateBottomLayout first edits and applies it.
        bottomLayout = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
        updateBottomLayout();
    }

    // 设置监听器
    private void setupListeners() {
        // Installed after checkRadioForType has checked the initial button in initContent, so that
        // first check skips the ad logic; later checks that change the button, such as those from
        // onNewIntent, run it.
        identifyRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside this chain, including -1 when the group is cleared, leaves
                // identifyType unchanged.
                if (checkedId == R.id.rb_word) {
                    identifyType = 2;
                } else if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }
                String message = "identifyType--->" + identifyType;
                postScrollToChecked();
                showGuideIfNeeded();
                updateBottomLayout();

                // 确保用户已登录
                if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
                    // With the function switch on and a normal launch the ad is shown now;
                    // otherwise it is only preloaded, and startCapture shows it at confirm time in
                    // exactly those other cases.
                    if (FunctionSwitch.getInstance().isEnabled() && !fromWidget) {
                        IdentifyManager.getInstance().showAd(identifyType, IdentifyCameraActivity.this, null);
                    } else {
                        IdentifyManager.getInstance().preloadAd(identifyType, IdentifyCameraActivity.this);
                    }
                }
            }
        });

        // Back goes through onBackClicked so the click is logged before finishing.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    // 初始化 RadioButton 可见性
    private void initRadioButtons() {
        // Only makes buttons visible: buttons for types missing from IdentifyManager.enabledTypes
        // keep the visibility the layout gives them, and type numbers outside 2 to 6 are ignored.
        Integer[] enabledTypes = IdentifyManager.enabledTypes;
        for (int type : enabledTypes) {
            if (type == 2) {
                identifyRadioGroup.findViewById(R.id.rb_word).setVisibility(View.VISIBLE);
            } else if (type == 3) {
                identifyRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (type == 4) {
                identifyRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (type == 5) {
                identifyRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (type == 6) {
                identifyRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    // 读取Intent参数
    private void readIntentExtras() {
        // The type comes first from the IDENTIFY_TYPE extra, defaulting to -1, and an appWidget
        // launch then replaces it with the value in dataBundle; with no dataBundle the extra's
        // value stands.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut": // 从 快捷方式 <---- 入口进入的
                        fromWidget = true;
                        break;
                    case "appWidget": // 从 识屏小部件 <---- 入口进入的
                        fromWidget = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            // 识别类型：2-文字识别，3-果蔬识别，4-植物识别，5-动物识别，6-车型识别
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String identifyTypeStr = null;
                            // Only types 2, 4 and 5 get a label for the widget statistics event; 3
                            // and 6 leave identifyTypeStr null, so nothing is sent.
                            switch (identifyType) {
                                case 2:
                                    identifyTypeStr = getResources().getString(R.string.pub_identify_word);
                                    break;
                                case 4:
                                    identifyTypeStr = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    identifyTypeStr = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            // 埋点：
                            if (!StringUtils.isEmpty(identifyTypeStr)) {
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", identifyTypeStr).send();
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Builds the language list, sets the preview angle for the current configuration, resolves
     * outputFile and shows the guide for the type chosen so far.
     */
    private void initViewsAndState() {
        initLanguageItems();
        updateOrientation(getResources().getConfiguration());
        String outputFilePath = getIntent().getStringExtra(OUTPUT_FILE_PATH_KEY);
        if (outputFilePath != null) {
            outputFile = new File(outputFilePath);
        }
        showGuideIfNeeded();
    }

    // 拍照后显示裁剪View
    private void showCropView() {
        // Pauses the preview, hides the capture controls and shows the crop layer; the overlay
        // frame is laid out from the overlay's current measured size.
        cameraPreviewView.getCameraControl().pause();
        updateFlashIcon();

        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        cropOverlayView.layoutFrame(cropOverlayView.getMeasuredWidth(), cropOverlayView.getMeasuredHeight());
        cropOverlayView.invalidate();
        // The language row shows only for word recognition, the one kind whose request carries a
        // language.
        if (identifyType == 2) {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    // 处理横竖屏切换UI更新
    private void updateOrientation(Configuration config) {
        // Maps configuration and display rotation to a preview angle: landscape at rotation 0 or
        // 90 gives 90, other landscape rotations give 270, and portrait gives 0. A landscape
        // configuration at ROTATION_270 thus yields 270.
        int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
        int rotation = 0;
        switch (config.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                if (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_90) {
                    rotation = 90;
                } else {
                    rotation = 270;
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
            default:
                cameraPreviewView.setOrientation(0);

        }
        cameraPreviewView.setOrientation(rotation);
    }

    // 获取图片路径
    private String getPathFromUri(Uri uri) {
        // Resolves a picked URI to a file path through the _data column. If the query throws or
        // returns no cursor, the URI's own path is returned; if reading the column throws, as with
        // an empty cursor, null is returned and passed on to setFilePath.
        String filePath = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            cursor.moveToFirst();
            filePath = cursor.getString(cursor.getColumnIndex("_data"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Once a cursor exists it is closed on every path.
            cursor.close();
        }
        return filePath;
    }

    // 确认裁剪后开始识别
    private void startCapture() {
        // Decides who starts the save: when a user service is enabled and either the function
        // switch is off or the launch came from a widget, the ad flow receives a CameraAdCallback
        // and this method returns; in every other case the crop is saved at once.
        cameraPreviewView.getCameraControl().pause();
        updateFlashIcon();

        // 确认用户已登录
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            if (!FunctionSwitch.getInstance().isEnabled() || fromWidget) {
                IdentifyManager.getInstance().showAd(identifyType, IdentifyCameraActivity.this, new CameraAdCallback(IdentifyCameraActivity.this));
                return;
            }
        }
        saveCroppedBitmap();
    }

    /**
     * The dialog is shown before the isProcessing guard, so a repeated call keeps the dialog up
     * while the running task goes on. The IO task writes displayImageView's bitmap as quality-100
     * JPEG into outputFile.
     */
    private void saveCroppedBitmap() {
        showLoadingDialog();
        if (isProcessing) return;
        isProcessing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                boolean saved;
                try {
                    FileOutputStream fos = new FileOutputStream(outputFile);
                    // The cast needs the view to hold a BitmapDrawable, which setImageBitmap in
                    // confirmClickListener supplies.
                    Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    saved = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    saved = false;
                }
                // A failed write clears the flag on the IO thread; a successful one leaves it set
                // for the recognition steps.
                if (!saved) isProcessing = false;
                return saved;
            }

            @Override
            public void onSuccess(Boolean result) {
                // The token slot follows the type: words use token 1, every other type uses token
                // 2. An expired token is fetched first and recognition starts from its success
                // callback; a fetch error drops the dialog and the flag without any message.
                if (result != null && result) {

                    // 平台条件 1： 如果是单词识别, accessToken: 1
                    if (identifyType == 2) {
                        // (1) 判断accessToken
                        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
                            // 如果accessToken过期 (1)请求接口
                            AccessTokenManager.getInstance().fetchToken(1, new StatusCallback() {
                                @Override
                                public void success() {
                                    // (2) 再进行图片识别
                                    recognizeWords();
                                }

                                @Override
                                public void error() {
                                    hideLoadingDialog();
                                    isProcessing = false;
                                }
                            });
                        } else {
                            // 如果accessToken没有过期 (2) 再进行图片识别
                            recognizeWords();
                        }

                    } else {
                        // 平台条件 2： 如果是果蔬(3)、花卉(4)、动物(5) 、车型识别(6)...., accessToken: 2
                        // (1) 判断accessToken
                        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
                            // 如果accessToken过期 (1)请求接口
                            AccessTokenManager.getInstance().fetchToken(2, new StatusCallback() {
                                @Override
                                public void success() {
                                    // (2)比如花卉识别
                                    recognizeByType();
                                }

                                @Override
                                public void error() {
                                    hideLoadingDialog();
                                    isProcessing = false;
                                }
                            });
                        } else {
                            // 如果accessToken没有过期 (2)比如花卉识别
                            recognizeByType();
                        }
                    }
                } else {
                    hideLoadingDialog();
                    // A failed write ends with a toast and a cleared flag, and the crop screen
                    // stays open so the user can confirm again.
                    ToastUtils.showShort("图片压缩失败");
                    isProcessing = false;
                }
            }
        });
    }

    // 单词识别
    private void recognizeWords() {
        // Builds a form body for the OCR request: the picture file's bytes, Base64-encoded and
        // then URL-encoded as image, plus language_type from languageCodes[languageIndex] and
        // detect_direction=true. With languageIndex 1 the body ends in
        // &language_type=ENG&detect_direction=true.
        WordResultParser wordResultParser = new WordResultParser();
        IdentifyManager.getInstance().markGuideSeen(2);

        try {
            String filePath = FileHelper.getPicFile(getApplicationContext()).getAbsolutePath();
            byte[] imgData = FileHelper.readBytes(filePath);
            String imgStr = Base64Utils.encode(imgData);
            String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            String languageParam = "&language_type=" + languageCodes[languageIndex];
            String detectParams = "&detect_direction=true";
            String params = imgParam + languageParam + detectParams;
            String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
            // Both callbacks hide the dialog and finish. A result with at least one word is cached
            // under IDENTIFY_WORD_DATA and opens IdentifyWordResultActivity; zero words only
            // toasts, and a null result finishes silently.
            IdentifyManager.getInstance().requestRecognition(url, params, wordResultParser, new ValueListener<GeneralWordsResult>() {
                @Override
                public void onResult(GeneralWordsResult data) {
                    hideLoadingDialog();
                    if (data != null) {
                        String message = "data--->" + data.toString();
                        if (data.getWords_result_num() > 0) {
                            trackShowResult();
                            SimpleCache.getInstance().put("IDENTIFY_WORD_DATA", data);
                            Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyWordResultActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                    finish();
                }

                @Override
                public void onFailure(IdentifyException e) {
                    hideLoadingDialog();
                    if (e != null) {
                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                    } else {
                        ToastUtils.showShort("请求失败,请稍后重试");
                    }
                    finish();
                }
            });
        } catch (Exception e) {
            // File or encoding errors land here before any request: the dialog is dropped, the
            // flag cleared, and the crop screen stays open.
            e.printStackTrace();
            hideLoadingDialog();
            isProcessing = false;
        }
    }

    // 其他类型识别（果蔬、花卉、动物、车型）
    private <T extends ResultBase> void recognizeByType() {
        // Chooses the parser by type: 3 uses FruitResultParser, 4 and 5 share AdLoader, 6 uses
        // QrCodeEncoder. Any other type toasts and clears the flag before a request; the type
        // parameter T only shapes the listener, and the instanceof tests in onResult do the real
        // checking.
        ResultParser resultParser = null;
        switch (identifyType) {
            case 3:
                resultParser = new FruitResultParser();
                break;
            case 4:
            case 5:
                resultParser = new AdLoader();
                break;
            case 6:
                resultParser = new QrCodeEncoder();
                break;
        }
        if (resultParser == null) {
            ToastUtils.showShort("未知识别类型");
            isProcessing = false;
            return;
        }
        IdentifyManager.getInstance().recognizeImage(identifyType, FileHelper.getPicFile(getApplicationContext()).getAbsolutePath(), resultParser, new ValueListener<T>() {
            @Override
            public void onResult(T data) {
                // isSuccess ends true only when the data has the class expected for the current
                // type and holds at least one result. A mismatched class skips the result screen
                // silently, an empty result does so with a toast; either way the dialog closes and
                // the activity finishes.
                boolean isSuccess = false;

                if (identifyType == 3) {
                    if (data instanceof FruitResult) {
                        isSuccess = true;
                        FruitResult vegetableResult = (FruitResult) data;
                        if (vegetableResult.getResult_num() > 0) {
                            SimpleCache.getInstance().put("IDENTIFY_FRUIT_DATA", vegetableResult);
                        } else {
                            isSuccess = false;
                            ToastUtils.showShort("未识别到任何果蔬");
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (data instanceof PlantAndFruitResult) {
                        isSuccess = true;
                        PlantAndFruitResult plantAndFruitResult = (PlantAndFruitResult) data;
                        // Plants and animals share one result class and differ only in the cache
                        // key, IDENTIFY_PLANT_DATA or IDENTIFY_ANIMAL_DATA.
                        if (plantAndFruitResult.getResult() != null && plantAndFruitResult.getResult().size() > 0) {
                            if (identifyType == 4) {
                                SimpleCache.getInstance().put("IDENTIFY_PLANT_DATA", plantAndFruitResult);
                            } else if (identifyType == 5) {
                                SimpleCache.getInstance().put("IDENTIFY_ANIMAL_DATA", plantAndFruitResult);
                            }
                        } else {
                            isSuccess = false;
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                        }
                    }
                } else if (identifyType == 6) {
                    if (data instanceof CarResult) {
                        isSuccess = true;
                        CarResult carResult = (CarResult) data;
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            SimpleCache.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                        } else {
                            isSuccess = false;
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                }
                if (isSuccess) {
                    trackShowResult();
                    // Only the type travels in the intent; the recognition data reaches the result
                    // screen through SimpleCache.
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                }
                hideLoadingDialog();
                finish();
            }

            // Toasts the error code and message when an exception is given, otherwise a generic
            // retry message, then closes the dialog and finishes.
            @Override
            public void onFailure(IdentifyException e) {
                if (e != null) {
                    ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                } else {
                    ToastUtils.showShort("请求失败,请稍后重试");
                }
                hideLoadingDialog();
                finish();
            }
        });
    }

    // 根据 identifyType 切换检查的 RadioButton
    private void checkRadioForType() {
        // Checks the button for identifyType and scrolls to it; a type outside 2 to 6, such as -1,
        // leaves the group as is but still scrolls to whichever button is checked.
        switch (this.identifyType) {
            case 2:
                identifyRadioGroup.check(R.id.rb_word);
                break;
            case 3:
                identifyRadioGroup.check(R.id.rb_fruit);
                break;
            case 4:
                identifyRadioGroup.check(R.id.rb_plant);
                break;
            case 5:
                identifyRadioGroup.check(R.id.rb_animal);
                break;
            case 6:
                identifyRadioGroup.check(R.id.rb_car);
                break;
        }
        postScrollToChecked();
    }

    /**
     * Logs the showResult event; it is called only just before a result screen opens.
     */
    private void trackShowResult() {
        String typeName = IdentifyManager.getInstance().getTypeName(IdentifyCameraActivity.this, identifyType);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", typeName).params("use_function_desc", "showResult").send();
        }
    }

    // 根据当前 checked 的 RadioButton 滚动
    private void postScrollToChecked() {
        // Deferred with post so the scroll runs on a later pass of the main loop rather than while
        // the check is being handled.
        identifyRadioGroup.post(() -> scrollToCheckedRadio());
    }

    /**
     * If the checked button's right edge fits within the screen width the strip scrolls back to 0,
     * otherwise to the button's left x. On a 1080-pixel screen a button at x 900 with width 200
     * ends at 1100, so the strip scrolls to 900; at x 600 it ends at 800 and the strip scrolls to
     * 0.
     */
    private void scrollToCheckedRadio() {
        View view = this.findViewById(identifyRadioGroup.getCheckedRadioButtonId());
        if (view != null) {
            int x = (int) view.getX();
            if (view.getWidth() + x < ScreenUtils.getScreenWidth()) {
                x = 0;
            }
            if (this.horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(x, (int) horizontalScrollView.getY());
            }
        }
    }

    /**
     * Shows the first guide line while the flag stored under the type's guide key is true,
     * treating a never-written key as true; a type with an empty key shows no guide.
     */
    private void showGuideIfNeeded() {
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean show = !StringUtils.isEmpty(guideKey) && MMKV.defaultMMKV().decodeBool(guideKey, true);

        if (show) {
            guideStepOneText.setVisibility(View.VISIBLE);
            setGuideStepText();
        } else {
            guideStepOneText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks the step text by type; for any other type the view keeps its previous text.
     */
    private void setGuideStepText() {
        String stepOne = null;
        switch (identifyType) {
            case 2:
                stepOne = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
            case 3:
                stepOne = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                stepOne = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                stepOne = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                stepOne = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(stepOne)) {
            guideStepOneText.setText(stepOne);
        }
    }

    // 显示“观看广告”提示文字
    private void updateBottomLayout() {
        // Shows the watch-ad tip only while a user service is present and enabled, the same
        // condition that gates ads in setupListeners and startCapture, then applies the edited
        // copy to cl_bottom.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(bottomLayout);
    }

    /**
     * Pauses the camera and hides both the capture controls and the crop layer, unlike
     * showCropView, which shows the crop layer.
     */
    private void pauseAndHidePreview() {
        cameraPreviewView.getCameraControl().pause();
        updateFlashIcon();

        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    // 恢复相机预览和UI
    private void resumeCameraPreview() {
        // Restores the capture UI and resets the word language to index 0 with the default label;
        // languageItems must already be built because the reset indexes into it.
        cameraPreviewView.getCameraControl().resume();
        updateFlashIcon();

        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languagePopup != null) {
            languagePopup.dismiss2();
        }

        // Clearing the old item before selecting item 0 keeps exactly one entry selected.
        languageItems.get(languageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language));
        languageIndex = 0;
        languageItems.get(0).setSelect(true);
    }

    // 更新闪光灯图标
    private void updateFlashIcon() {
        // Reads the mode back from the camera control so the icon matches the control's state;
        // only mode 1 shows the on icon.
        int flashMode = cameraPreviewView.getCameraControl().getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    // 权限相关
    private void showStoragePermissionTips() {
        // Builds one dialog lazily, with a CameraCloseHandler for this activity, and shows it only
        // when not already added and while the fragment manager is alive.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog(new CameraCloseHandler(IdentifyCameraActivity.this));
        }
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    /**
     * Records whether a rationale could be shown before asking. If the request then reports a
     * permanent denial and no rationale was possible beforehand, the user is sent to settings with
     * request code 3000, which onActivityResult answers by re-checking access and opening the
     * picker.
     */
    private void requestStoragePermission() {
        String[] permissions;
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
                public void onGranted(@NonNull @annotations.NonNullable List<String> permissionsGranted) {
                    ImagePicker.getInstance().pickFromActivity(IdentifyCameraActivity.this);
                }

                @Override
                public void onDenied(@NonNull @annotations.NonNullable List<String> permissionsDeniedForever,
                                     @NonNull @annotations.NonNullable List<String> permissionsDenied) {
                    if (permissionsDeniedForever.size() > 0) {
                        if (!showRationale) {
                            PermissionSettings.getInstance().openSettings(IdentifyCameraActivity.this, 3000);
                        }
                    }
                }
            }).request();
        }
    }

    // 任务和定时器
    private void cancelScheduledTask() {
        // Stops the shared TaskScheduler timer; onDestroy calls this.
        TaskScheduler.cancelTimer();
    }

    /**
     * Logs the back click for the current type, then finishes.
     */
    private void onBackClicked() {
        String typeName = IdentifyManager.getInstance().getTypeName(IdentifyCameraActivity.this, identifyType);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", typeName).params("use_function_desc", "clickback").send();
        }
        finish();
    }

    /**
     * Both arguments are unused; it only repeats saveCroppedBitmap.
     */
    private void onRetryRecognition(boolean flag, String message) {
        saveCroppedBitmap();
    }

    /**
     * Public entry that re-runs the save and recognition; because saveCroppedBitmap checks
     * isProcessing, a call during a running save only keeps the loading dialog up.
     */
    public void retryRecognition(boolean flag, String message) {
        onRetryRecognition(flag, message);
    }

    /**
     * Public entry to the storage permission request in requestStoragePermission.
     */
    public void requestAlbumPermission() {
        requestStoragePermission();
    }

    // ==================== Activity生命周期 ====================

    @Override
    public void onCreate(@Nullable @annotations.NullableArg Bundle savedInstanceState) {
        // On API 26 and 27 (above N_MR1 and below P) the portrait lock is skipped; every other
        // level is forced to portrait.
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraPreviewView != null) {
            // close here pairs with open in onResume. The null checks cover the early finish in
            // initContent.
            cameraPreviewView.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelScheduledTask();
    }

    /**
     * Reused-instance path: the new intent's extras are read, the capture UI and language are
     * reset, and the group is checked for the new type, which fires the change listener when the
     * button differs. The intent is then cleared, so later getIntent calls return null, which
     * readIntentExtras tolerates.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        resumeCameraPreview();
        checkRadioForType();
        updateBottomLayout();
        showGuideIfNeeded();
        setIntent(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientation(newConfig);
    }

    /**
     * Request 4000 carries a picked image URI: a successful result sends its path to the crop
     * view, any other result resumes the preview. Request 3000 returns from settings and opens the
     * picker if image access is now granted; 30001 starts the camera if the camera permission is
     * granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri pickedImage = data.getData();
                String imPath = getPathFromUri(pickedImage);
                cropImageView.setFilePath(imPath);
                showCropView();
            } else {
                cameraPreviewView.getCameraControl().resume();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            } else if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                ImagePicker.getInstance().pickFromActivity(this);
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                saveCroppedBitmap();
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                if (cameraPreviewView != null && cameraPreviewView.getCameraControl() != null) {
                    cameraPreviewView.getCameraControl().start();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers the request made by cameraCondition: a grant starts the camera, anything else
        // shows a toast.
        if (requestCode == 800) {
            // An empty result array, from an interrupted request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPreviewView.getCameraControl().start();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraPreviewView != null) {
            cameraPreviewView.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Order matters here: views are bound before anything touches them, the initial radio check
     * runs before setupListeners so it does not trigger the ad logic, and initViewsAndState comes
     * last so the guide uses the final identifyType.
     */
    @Override
    public void initContent(@Nullable @annotations.NullableArg Bundle savedInstanceState) {
        readIntentExtras();
        String message = "identifyType--->" + identifyType;
        // Finishing here leaves every view field null, which is why onResume and onPause check
        // cameraPreviewView for null.
        if (identifyType == -1) {
            finish();
            return;
        }
        bindViews();
        initRadioButtons();
        checkRadioForType();
        setupListeners();
        initViewsAndState();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

}
