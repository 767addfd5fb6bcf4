/*
 * Loads a photo path from the launching intent, shows the photo turned upright, and loops a hint
 * animation on the change button. A tap on that button either starts the upload chain at once or,
 * when the user service reports enabled, first offers a reward video; any response from that video
 * also starts the chain. The chain runs in a fixed order: an IO task builds the JSON body,
 * ApiRequester signs it, and the signed headers are fetched together with the same body. The
 * returned base64 image is then decoded and saved on a second IO task. One lazily created loading
 * dialog is shared across these steps.
 */
package app.solnotia.identify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.json.JSONObject;

import app.identify.ApiRequester;
import app.identify.IdentifyManager;

import app.ads2.AdVideoUtil;

import app.core3.CallbackDispatcher;
import app.core3.JsonApi;
import app.core3.ServiceManager;

import app.util6.ToastUtil;

import app.ads2.AdListeners;

import app.common.ValueCallback2;

import app.parse.ImageResultParser;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.core.data.bean.cloud.SearchResult;
import app.core.data.bean.cloud.ApiHeaders;
import identify.error.CodeException;
import app.solnotia.identify.ui.widget.PreviewImageView;
import com.app.scan.widget.scan.dialog.ConfirmOperationDialog;
import app.ui.dialog.LoadingDialog;
import app.resources.R;
import app.annotation.Nullable2;

/**
 * Shows the chosen photo with a looping hint animation. On request it uploads the photo as base64
 * JSON, signs the request, and fetches the cartoon image. It then saves that image as a JPEG and
 * hands both paths to SolnoTiaResultActivity.
 */
public class SolnoTiaActivity extends BaseActivity2 {

    /**
     * Created on first use in showVideoTip and reused afterwards, so its callback is attached only
     * once.
     */
    private ConfirmOperationDialog tipDialog;

    private ImageView backView;

    private PreviewImageView contentView;

    private TextView changeView;

    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    /**
     * Path from the "filePath" extra. When it is null or empty, the preview is skipped and
     * uploadImage builds no payload.
     */
    private String filePath;

    /**
     * Preview bitmap, already rotated by the file's orientation degree; it is only displayed.
     */
    private Bitmap resultBitmap;

    /**
     * Stays null until the first showLoadingDialog call, which is why dismissLoadingDialog checks
     * it before use.
     */
    private LoadingDialog loadingDialog;

    /**
     * Read from "isFromHistory" and false when the extra is absent; it decides whether back also
     * opens the select page.
     */
    private boolean fromHistory;

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The extras are read before the views are set up so that loadImagePreview already sees
        // filePath.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            fromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        }
        // Views must be found first, because the click binding and the preview both dereference
        // the view fields.
        initViews();
        bindClickEvents();
        loadImagePreview();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_change;
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.iv_content);
        changeView = findViewById(R.id.tv_change);
        parentLayout = findViewById(R.id.cl_parent);

        // Copies the layout's current constraints and moves the back button down by the status bar
        // height. Status padding is turned off and the bar is transparent, so without this margin
        // the button would sit under the bar.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        constraintSet.setMargin(backView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
    }

    private void loadImagePreview() {
        if (!StringUtils.isEmpty(filePath)) {
            resultBitmap = ImageUtils.getBitmap(filePath);
            // A degree of 0 means no rotation. Any other value, such as 90, rotates the bitmap
            // about its centre, e.g. (540, 960) for a 1080x1920 image.
            int degree = ImageUtils.getRotateDegree(filePath);
            if (degree != 0 && resultBitmap != null) {
                resultBitmap = ImageUtils.rotate(resultBitmap, degree, resultBitmap.getWidth() / 2, resultBitmap.getHeight() / 2);
            }
            if (resultBitmap != null) {
                contentView.setImageBitmap(resultBitmap);
            }
        }
        // The hint animation starts even when no bitmap could be loaded.
        startChangeAnimation();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backView, this::trackBackClick);
        QfqFunctionUtil.setClickEvent(changeView, this::onChangeClick);
    }

    private void trackBackClick() {
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", "\u52a8\u6f2b\u5316")
                .params("animation_result_desc", "clickback2")
                .send();
        finishOrOpenSelect();
    }


    private void onChangeClick() {
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", "\u52a8\u6f2b\u5316")
                .params("animation_result_desc", "btnClick2")
                .send();
        // When no user service is available, the upload starts directly with no video offer.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            showVideoTip();
        } else {
            uploadImage();
        }
    }


    /**
     * 转换
     */
    private void uploadImage() {
        // The dialog stays up across the signing and fetching steps. It is dismissed on an empty
        // payload, a read error, a signing error, or when the fetch returns.
        showLoadingDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // An empty path returns null, which onSuccess treats as an empty payload and only
                // closes the dialog.
                if (!StringUtils.isEmpty(filePath)) {
                    // The whole file is read into memory before it is encoded.
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(FileUtils.getFileByPath(filePath));
                    byte[] imageBase64Data = Base64.encode(bytes, Base64.DEFAULT);
                    String imageBase64Str = new String(imageBase64Data);
                    JSONObject param = new JSONObject();
                    param.put("Image", imageBase64Str);
                    // This asks for the response image as base64, which requestCartoonResult later
                    // reads from SearchResult and onCartoonImageReady decodes.
                    param.put("RspImgType", "base64");
                    return param.toString();
                }
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                dismissLoadingDialog();
                ToastUtil.showToast("转换失败");
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // The same body string is signed here and later sent in requestCartoonResult,
                    // so the fetched body matches what was signed.
                    String timeStamp = TimeUtils.getNowString();
                    ApiRequester.getInstance().buildSignedRequest(
                            "ft",
                            "ft.tencentcloudapi.com",
                            "ap-guangzhou",
                            "FaceCartoonPic",
                            "2020-03-04",
                            timeStamp,
                            result,
                            new JsonApi.ResultCallback<ApiHeaders>() {
                                @Override
                                public Class getClazz() {
                                    return ApiHeaders.class;
                                }

                                @Override
                                public void onFinish(boolean isDataParseSuccess) {
                                    CallbackDispatcher.deliverBool(this, isDataParseSuccess);
                                }

                                @Override
                                public void onError(String error) {
                                    dismissLoadingDialog();
                                    if (!StringUtils.isEmpty(error)) {
                                        ToastUtil.showToast(error);
                                    }
                                }

                                @Override
                                public void onSuccess(ApiHeaders headers) {
                                    // With null headers no fetch is made, and the loading dialog
                                    // is not dismissed on this path.
                                    if (headers != null) {
                                        requestCartoonResult(headers, result);
                                    }
                                }

                                @Override
                                public void onExtResponse(JSONObject extResp) {
                                    CallbackDispatcher.deliverJson(this, extResp);
                                }
                            }
                    );
                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }


    /**
     * 转换结果处理
     */
    private void onCartoonImageReady(String base64Str) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // Reverses the base64 step and builds a bitmap from the bytes starting at offset
                // 0.
                byte[] byteArr = Base64.decode(base64Str, Base64.DEFAULT);
                Bitmap bm = ImageUtils.getBitmap(byteArr, 0);
                if (bm != null) {
                    // This local filePath shadows the field. The file is named after the current
                    // millisecond inside a tmpImg folder under the app's internal files directory.
                    String filePath = SolnoTiaActivity.this.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    // A failed save falls through to null, which onSuccess turns into a failure
                    // toast.
                    if (ImageUtils.save(bm, filePath, Bitmap.CompressFormat.JPEG)) {
                        return filePath;
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // The field filePath (the original photo) and the saved result are both passed
                    // on. finish() keeps this page out of the back stack.
                    Intent intent = new Intent(SolnoTiaActivity.this, SolnoTiaResultActivity.class);
                    intent.putExtra("originalFilePath", filePath);
                    intent.putExtra("cartoonFilePath", result);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToast("转换失败");
                }
            }
        });
    }

    private void requestCartoonResult(ApiHeaders headers, String paramStr) {
        ImageResultParser parser = new ImageResultParser();
        ApiRequester.getInstance().fetchSignedData(headers, paramStr, parser, new ValueCallback2<SearchResult>() {
            @Override
            public void onResult(SearchResult searchResult) {
                // The dialog closes before the save task starts, so decoding and saving run with
                // no dialog shown.
                dismissLoadingDialog();
                if (searchResult != null) {
                    String imageStr = searchResult.getResultImage();
                    if (!StringUtils.isEmpty(imageStr)) {
                        onCartoonImageReady(imageStr);
                        return;
                    }
                }
                // Reached for a null result or an empty image string.
                ToastUtil.showToast("转换失败");
            }


            @Override
            public void onFailure(CodeException error) {
                if (error != null) {
                    // A null error shows no toast, but the dialog is dismissed in both cases.
                    ToastUtil.showToast("code:" + error.getCode() + ",message:" + error.getMessage());
                }
                dismissLoadingDialog();
            }


        });
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Skips showing once the fragment manager is destroyed, and avoids adding the same dialog
        // twice when a second request starts while one is still shown.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoadingDialog() {
        Fragment fragment = loadingDialog;
        // The isAdded check lets this run safely from every failure path, even when the dialog was
        // never shown.
        if (fragment != null && fragment.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void startChangeAnimation() {
        Animation animation = AnimationUtils.loadAnimation(SolnoTiaActivity.this, R.anim.pub_identify_4_rotate);
        changeView.startAnimation(animation);
        // Attaches the listener to the animation just started on changeView.
        changeView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // handler is inherited from BaseActivity2
                if (null == handler) {
                    handler = new Handler();
                }
                // Every end restarts the same Animation object after 1000 ms. The listener stays
                // attached to it, so the hint loops with a one-second pause for as long as the
                // view lives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changeView.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void finishOrOpenSelect() {
        // From history, back just closes this page. Otherwise it also opens SolnoTiaActivity2
        // with its select dialog opened automatically.
        if (!fromHistory) {
            openSelectPage();
        }
        finish();
    }

    private void openSelectPage() {
        // The flag asks SolnoTiaActivity2 to open its select dialog as soon as it starts.
        Intent intent = new Intent(this, SolnoTiaActivity2.class);
        intent.putExtra("autoOpenSelectDialog", true);
        startActivity(intent);
    }

    private void showVideoTip() {
        if (tipDialog == null) {
            tipDialog = new ConfirmOperationDialog(getString(R.string.pub_identify_watch_ad_video_tip), getString(R.string.pub_identify_immediately_check), getString(R.string.pub_identify_think_again));
            // Only confirm leads anywhere. close does nothing, so dismissing the tip leaves the
            // photo unconverted.
            tipDialog.setCallback(new ConfirmOperationDialog.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    loadRewardAd();
                }

                @Override
                public void close() {

                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "commonVideoTip");
        }
    }

    private void loadRewardAd() {
        // The callbacks forward each video event to AdVideoUtil, with the callback itself as the
        // key.
        IdentifyManager.getInstance().showAd(7, this, new AdListeners.VideoCallback() {
            @Override
            public void onAdVideoBarClick() {
                AdVideoUtil.resetVideo(this);
            }

            @Override
            public void onVideoShow(String msg) {
                AdVideoUtil.bindVideo(this, msg);
            }

            @Override
            public void onVideoSkip() {
                AdVideoUtil.stopVideo(this);
            }

            // Neither isSucc nor msg is checked, so every ad response, successful or not, starts
            // the upload.
            @Override
            public void onResponse(boolean isSucc, String msg) {
                uploadImage();
            }
        });
    }

}
