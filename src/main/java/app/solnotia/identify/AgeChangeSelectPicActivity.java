/*
 * Lets the user take or pick a face photo, previews it upright, and on a tap of the result button
 * sends it to a cloud age-change service, then opens ChangeAgeResultActivity with the original
 * file path and the returned image URL. The chosen photo is held in sourceFile, and the target age
 * comes from the launching intent. A tap leads to showAd (only when the user service is enabled),
 * then compressSourceImage, submitImage, requestAgeChange and requestResult, each step starting
 * the next from its success callback. A shared loading dialog is shown before compression and
 * dismissed on every failure path and when the result arrives.
 */
package app.solnotia.identify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.CompressHelper;

import app.identify.ImagePicker;
import app.identify.ApiRequester;
import app.identify.IdentifyManager;

import app.ads2.AdVideoUtil;
import app.ads2.AdListeners;

import app.core3.CallbackDispatcher;
import app.core3.JsonApi;
import app.core3.ServiceManager;

import app.util6.ToastUtil;

import app.annotation.Nullable2;

import app.common.ValueCallback2;
import app.parse.ImageResultParser;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.core.data.bean.cloud.SearchResult;
import app.core.data.bean.cloud.ApiHeaders;
import app.core.data.bean.cloud.AgeRecord;
import identify.error.CodeException;
import app.ui.dialog.SelectPicDialog;
import app.solnotia.identify.ui.widget.PreviewImageView;
import app.dialog.loading.TextDialogFragment;
import app.solnotia.identify.AppResources;

/**
 * Layout, status-bar handling and the ad slot come from BaseActivity2 hooks. The picked photo, the
 * generating flag and the loading dialog are state shared across these asynchronous callbacks, and
 * all of them run on the main thread.
 */
public class AgeChangeSelectPicActivity extends BaseActivity2 {

    private TextView selectPicText;
    private ImageView adIconView;
    private LinearLayout resultLayout;
    private TextView resultText;
    private ImageView backButton;
    private PreviewImageView contentImage;
    private SelectPicDialog selectPicDialog;
    private TextDialogFragment loadingDialog;

    /**
     * Set by a camera or gallery result and cleared by back navigation. While it is null,
     * compressSourceImage does nothing and back closes the activity.
     */
    private File sourceFile;
    /**
     * Only consulted on the ad branch of onGenerateClick, and reset when the ad callback fires.
     */
    private boolean generating; // 防重点击
    /**
     * Target age sent to the service. It is overwritten by the "age" extra in initContent, whose
     * default is also 20.
     */
    private long age = 20;
    private boolean hasShownAd;

    /**
     * Must run before bindClickListeners, which needs these view references. The cast assumes the
     * back button's parent is a LinearLayout; any other parent type makes it throw
     * ClassCastException.
     */
    private void initViews() {
        selectPicText = findViewById(AppResources.id.tv_select_pic);
        contentImage = findViewById(AppResources.id.iv_content);
        backButton = findViewById(AppResources.id.iv_back);
        resultLayout = findViewById(AppResources.id.ll_result);
        adIconView =  findViewById(AppResources.id.iv_ad_icon);
        resultText =  findViewById(AppResources.id.tv_result);
        
        // 为返回按钮设置状态栏边距
        android.widget.LinearLayout.LayoutParams topBarParams = (android.widget.LinearLayout.LayoutParams) backButton.getLayoutParams();
        // Pushes the back button below the status bar, because shouldApplyStatusPadding turns off
        // the base class padding.
        topBarParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backButton.setLayoutParams(topBarParams);
    }

    /**
     * Back steps out of the photo or closes the screen, the text starts photo selection, and the
     * result layout starts generation.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(selectPicText, this::onChoosePicClick);
        QfqFunctionUtil.setClickEvent(resultLayout, this::onGenerateClick);
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        // 状态栏边距在initViews()中手动处理
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        // 返回0表示透明，让状态栏显示为透明
        return android.graphics.Color.TRANSPARENT;
    }

    /**
     * Slot 9 is the same slot that showAd plays. Both numbers must change together or the
     * preloaded ad is not the one shown.
     */
    private void registerAdListener() {
        IdentifyManager.getInstance().preloadAd(9, this);
    }

    private void onChoosePicClick() {
        QfqStatistics.create("scan_use_function").params("use_function_category", "人脸变换").params("photograph_function_desc", "choosepic").send();
        showSelectPicDialog();
    }

    /**
     * The dialog and its listener are built once and reused. Type 1 starts the camera, type 2
     * opens the gallery, and any other value does nothing.
     */
    private void showSelectPicDialog() {
        if (selectPicDialog == null) {
            selectPicDialog = new SelectPicDialog();
            selectPicDialog.setListener(new SelectPicDialog.SelectPicListener() {
                @Override
                public void onSelected(int typeSelect) {
                    if (typeSelect ==  1) {
                        ImagePicker.getInstance().requestCamera(AgeChangeSelectPicActivity.this);
                    } else if (typeSelect == 2) {
                        ImagePicker.getInstance().pickImage(AgeChangeSelectPicActivity.this, null);
                    }
                }
            });
        }
        // Showing a DialogFragment that is already added, or after the fragment manager is
        // destroyed, throws. The guard makes repeated taps harmless.
        if (!getSupportFragmentManager().isDestroyed() && !selectPicDialog.isAdded()) {
            selectPicDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    /**
     * With an enabled user service, a rewarded ad plays first, and generating blocks a second ad
     * while one is pending. Otherwise the loading dialog and compression start at once.
     */
    private void onGenerateClick() {
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            if (generating) {
                return;
            }
            generating = true;
            showAd();
        } else {
            showLoading();
            compressSourceImage();
        }
    }

    /**
     * Hiding also cancels the infinite pulse started by startResultAnimation, which would
     * otherwise keep running on the gone view.
     */
    private void setResultVisible(boolean show) {
        if (show) {
            resultLayout.setVisibility(View.VISIBLE);
            adIconView.setVisibility(View.VISIBLE);
            resultText.setText(getResources().getString(AppResources.string.pub_identify_change_age_result));
        } else {
            resultLayout.setVisibility(View.GONE);
            if (resultLayout.getAnimation() != null) {
                resultLayout.getAnimation().cancel();
            }
        }
    }

    /**
     * Back undoes one step. With a photo chosen, it restores the placeholder image and the select
     * prompt and reopens the picker dialog. With no photo, it leaves the screen.
     */
    private void onBackClick() {
        QfqStatistics.create("scan_use_function").params("use_function_category", "人脸变换").params("photograph_function_desc", "clickback").send();
        if (sourceFile == null) {
            finish();
        } else {
            sourceFile = null;
            contentImage.setImageResource(AppResources.drawable.pub_identify_4_age_change_default);
            selectPicText.setVisibility(View.VISIBLE);
            setResultVisible(false);
            showSelectPicDialog();
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_select_pic;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Reading the extras comes first so that age is set before any generation can start.
        if (getIntent() != null) {
            age = getIntent().getLongExtra("age", 20);
        }
        initViews();
        bindClickListeners();
        registerAdListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // from camera
        if (requestCode == 4001) {
            // Cancelled or failed captures leave the current state alone.
            if (resultCode == RESULT_OK) {
                // Takes the file the picker prepared for the capture. A null file leaves the
                // screen unchanged.
                sourceFile = ImagePicker.getInstance().getImageFile();
                if (sourceFile != null) {
                    selectPicText.setVisibility(View.GONE);
                    setResultVisible(true);
                    startResultAnimation();
                    // Photos often store orientation as EXIF data instead of rotated pixels.
                    // Rotating around the bitmap centre by the stored degree (for example 90 for a
                    // portrait shot) makes the preview upright.
                    Bitmap sourceBitmap = ImageUtils.getBitmap(sourceFile);
                    if (sourceBitmap != null) {
                        int rotateDegree = ImageUtils.getRotateDegree(sourceFile.getAbsolutePath());
                        if (rotateDegree != 0) {
                            sourceBitmap = ImageUtils.rotate(sourceBitmap, rotateDegree, sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2);
                            contentImage.setImageBitmap(sourceBitmap);
                        } else {
                            contentImage.setImageBitmap(sourceBitmap);
                        }
                    }
                }
            }
        } else if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    uri.getPath();
                    // If the URI cannot be turned into a local file, the earlier photo and UI
                    // state are kept.
                    File pickedFile = UriUtils.uri2File(uri);
                    if (pickedFile == null) {
                        return;
                    }
                    sourceFile = pickedFile;
                    if (sourceFile != null) {
                        String filePath = sourceFile.getAbsolutePath();
                        if (!StringUtils.isEmpty(filePath)) {
                            String absolutePath1 = "absolutePath-->" + filePath;
                        }
                        Bitmap sourceBitmap = ImageUtils.getBitmap(sourceFile);

                        // A decode or rotate failure only leaves the preview without the new
                        // image. The UI still switches to the result state below, so generation
                        // can use sourceFile.
                        try {
                            if (sourceBitmap != null) {
                                int rotateDegree = ImageUtils.getRotateDegree(sourceFile.getAbsolutePath());
                                String s = "rotateDegree--->" + rotateDegree;
                                if (rotateDegree != 0) {
                                    sourceBitmap = ImageUtils.rotate(sourceBitmap, rotateDegree, sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2);
                                    contentImage.setImageBitmap(sourceBitmap);
                                } else {
                                    contentImage.setImageBitmap(sourceBitmap);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    selectPicText.setVisibility(View.GONE);
                    setResultVisible(true);
                    startResultAnimation();
                }
            }
        } else if (requestCode == 30001) {
            // camera permission result
            if (PermissionUtils.isGranted("CAMERA")) {
                // Runs only once the camera permission is granted after the permission request
                // returns. If it is denied, nothing happens.
                ImagePicker.getInstance().capturePhoto(this);
            }
        } else if (requestCode == 3000) {
            // storage permission result
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }
        }
    }

    /**
     * Generation continues from onResponse whatever the success value, and the generating flag is
     * cleared so the button can start another run. The other three callbacks only forward video
     * events to AdVideoUtil with this callback.
     */
    private void showAd() {
        IdentifyManager.getInstance().showAd(9, this, new AdListeners.VideoCallback() {
            @Override
            public void onResponse(boolean success, String error) {
                generating = false;
                showLoading();
                compressSourceImage();
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoUtil.resetVideo(this);
            }

            @Override
            public void onVideoShow(String type) {
                AdVideoUtil.bindVideo(this, type);
            }

            @Override
            public void onVideoSkip() {
                AdVideoUtil.stopVideo(this);
            }
        });
    }

    /**
     * The field is copied to a local before the asynchronous call. Compressed output goes to a
     * tmpImg folder in internal storage, which is created on first use.
     */
    private void compressSourceImage() {
        File sourceFile = this.sourceFile;
        if (sourceFile != null) {
            String tmpPath = getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isFileExists(tmpPath)) {
                FileUtils.createOrExistsDir(tmpPath);
            }
            CompressHelper.compressImage(this.getApplicationContext(), sourceFile, tmpPath, new CompressHelper.CompressCallback() {
                @Override
                public void onSuccess(File file) {
                    if (file != null) {
                        String filePath = "filePath--->" + file.getAbsolutePath();

                        // Only a non-null compressed file moves on to encoding. A failure
                        // dismisses the loading dialog and shows a toast.
                        submitImage(file);
                    }
                }

                @Override
                public void error(Throwable e) {
                    dismissLoading();
                    ToastUtil.showToast("图片压缩失败");
                }
            }, null);
        }
    }

    /**
     * Reading and Base64 encoding run on an IO thread. For age 20 the body is
     * {"Image":"<base64>","AgeInfos":[{"Age":20}],"RspImgType":"url"}, which asks for the result
     * as a URL instead of inline image data.
     */
    private void submitImage(File file) {
        if (file != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    byte[] fileBytes = FileIOUtils.readFile2BytesByChannel(file);

                    // Base64.DEFAULT inserts a line break every 76 characters. JSONObject escapes
                    // them when the string is stored in the body.
                    byte[] encoded = Base64.encode(fileBytes, Base64.DEFAULT);
                    String content = new String(encoded);

                    AgeRecord ageRecord = new AgeRecord();
                    ageRecord.setAge(age);

                    JSONObject json = new JSONObject();
                    try {
                        json.put("Image", content);

                        AgeRecord[] ageRecords = new AgeRecord[1];
                        ageRecords[0] = ageRecord;
                        JSONArray ageRecordJson = new JSONArray();
                        for (int i = 0; i < ageRecords.length; i++) {
                            JSONObject itemJson = new JSONObject();
                            itemJson.put("Age", ageRecords[i].getAge());

                            ageRecordJson.put(itemJson);
                        }
                        json.put("AgeInfos", ageRecordJson);
                        json.put("RspImgType", "url");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return json.toString();
                }

                @Override
                public void onSuccess(String result) {
                    String s = "endTime--->" + TimeUtils.getNowString();
                    requestAgeChange(result);
                }

                @Override
                public void onFail(Throwable t) {
                    // An IO or encoding failure only dismisses the loading dialog and shows no
                    // message.
                    super.onFail(t);
                    dismissLoading();
                }
            });
        }
    }

    /**
     * Asks ApiRequester for signing headers built from the service name, host, region, action,
     * version, current timestamp and body. requestResult then receives the same unchanged body
     * string, so the request it sends matches what was signed.
     */
    private void requestAgeChange(String body) {
        String nowTimeString = TimeUtils.getNowString();
        String s = "nowTimeString--->" + nowTimeString;

        ApiRequester.getInstance().buildSignedRequest("ft",
                "ft.tencentcloudapi.com",
                "ap-guangzhou",
                "ChangeAgePic",
                "2020-03-04",
                nowTimeString,
                body, new JsonApi.ResultCallback<ApiHeaders>(){
                    @Override
                    public Class<ApiHeaders> getClazz() {
                        return ApiHeaders.class;
                    }
                    @Override
                    public void onSuccess(ApiHeaders apiHeaders) {
                        // A null header object stops the flow without dismissing the loading
                        // dialog.
                        if (apiHeaders != null) {
                            String s = "result--->" + apiHeaders;
                            requestResult(apiHeaders, body);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dismissLoading();
                        if (!StringUtils.isEmpty(error)) {
                            ToastUtil.showToast(error);
                        }
                    }

                    // Extension and finish events are handed to CallbackDispatcher together with
                    // this callback.
                    @Override
                    public void onExtResponse(JSONObject jsonObject) { CallbackDispatcher.deliverJson(this, jsonObject); }

                    @Override
                    public void onFinish(boolean success) { CallbackDispatcher.deliverBool(this, success); }
                });

    }

    /**
     * The response is parsed by ImageResultParser into a SearchResult. Success needs a non-empty
     * result URL. It then passes the source path and the URL to the result screen and finishes
     * this one, so back from the result does not return here.
     */
    private void requestResult(ApiHeaders headers, String body) {
        ImageResultParser imageResultParser = new ImageResultParser();

        ApiRequester.getInstance().fetchSignedData(headers, body, imageResultParser, new ValueCallback2<SearchResult>() {
            @Override
            public void onResult(SearchResult value) {
                dismissLoading();
                if (value != null) {
                    if (!StringUtils.isEmpty(value.getResultUrl())) {
                        String imageUrl = "imageUrl" + value.getResultImage();
                        if (sourceFile != null) {
                            Intent intent = new Intent(AgeChangeSelectPicActivity.this, ChangeAgeResultActivity.class);
                            intent.putExtra("sourceFilePath", sourceFile.getAbsolutePath());
                            intent.putExtra("resultImgUrl", value.getResultUrl());
                            startActivity(intent);
                            finish();
                        }
                        // With a URL but no sourceFile, nothing is opened and the failure toast
                        // below is skipped.
                        return;
                    }
                }
                // Reached when the value is null or its result URL is empty.
                ToastUtil.showToast("转换失败");
            }

            @Override
            public void onFailure(CodeException error) {
                dismissLoading();
                if (error != null) {
                    String s = "code:" + error.getCode() + ",message:" + error.getMessage();
                    // Service errors are shown to the user as the code and message.
                    ToastUtil.showToast( "code:" + error.getCode() + ",message:" + error.getMessage());
                }
            }
        });
    }

    /**
     * Each scale pass takes 500 ms and REVERSE plays it back, so one full grow-and-shrink pulse
     * takes one second and repeats until cancelled.
     */
    private void startResultAnimation() {
        // 启动结果布局的放大动画
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_scale_10_to_12);
        scaleAnimation.setDuration(500); // 设置动画时长为500ms
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 设置无限循环
        scaleAnimation.setRepeatMode(Animation.REVERSE); // 设置循环模式为反向
        resultLayout.startAnimation(scaleAnimation);
    }

    /**
     * The dialog is created once and reused. The guard stops a second show while it is already
     * added or after the fragment manager is destroyed.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new TextDialogFragment(getResources().getString(AppResources.string.pub_identify_being_generated));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Does nothing if the dialog was never created or is already gone, so each failure path can
     * call it safely.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the infinite result pulse so it does not keep running on this destroyed
        // activity's view.
        if (resultLayout != null && resultLayout.getAnimation() != null) {
            resultLayout.getAnimation().cancel();
        }
    }

}
