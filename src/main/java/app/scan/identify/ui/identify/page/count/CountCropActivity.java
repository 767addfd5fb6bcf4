/*
 * Lets the user frame part of an image with an overlay, sends that region for object counting and
 * then opens the result screen. The source path, sample flag and count type id are read from the
 * intent in initContent, and the later steps all depend on them. In normal mode startCount either
 * goes straight to saveCropImage or first goes through a tip screen whose result resumes it.
 * saveCropImage checks the daily quota, crops and saves a JPEG, compresses it, Base64-encodes it
 * into JSON, makes sure a token is valid, and then requestCount picks an endpoint by type id.
 * Sample mode skips cropping and sends the original path after a delay. One loading dialog is
 * shown and dismissed across these asynchronous callbacks, and the activity stays subscribed to
 * the event bus from initContent until onDestroy.
 */
package app.scan.identify.ui.identify.page.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.annotation.Nullable2;
import app.ads.task.AdBuilder;
import app.ads2.AdListeners;
import app.ads2.FeedNotifier;
import app.common.ObjectListener;
import app.common.StatusCallback;
import app.common.ValueListener;
import app.core3.ServiceManager;
import app.crop.overlay.CropImageView;
import app.crop.overlay.CropOverlayView;
import app.dao.IdentifyRecord;
import app.dialog.loading.LoadingDialogFragment;
import app.events.AppEvent;
import app.events.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.identify.AccessTokenManager;
import app.identify.CountService;
import app.identify.FunctionConfig;
import app.identify.HistoryManager;
import app.identify.IdentifyManager;
import request.CountRequest;
import app.ui.fragment.BaseActivity2;
import app.util.CompressHelper;
import app.util.FileHelper;
import util.Base64Util;
import app.util.JsonUtils;
import app.util.SimpleCache;
import app.core.identify.AppResources;
import identify.error.IdentifyException;
import app.core.data.bean.CountLocation;
import app.core.feature.model.result.CountObjectResult;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数裁剪页面
 */
public class CountCropActivity extends BaseActivity2 {
    private static final String TAG = CountCropActivity.class.getSimpleName();
    private CropImageView cropView;
    private CropOverlayView overlayView;
    private ImageView startCountView;
    /**
     * Path of the uncropped source image from the intent. It is loaded into the crop view, passed
     * on to the result screen, and used directly by the sample-mode request.
     */
    private String filePath;
    private LoadingDialogFragment loadingDialog;
    private LinearLayout lastStepLayout;
    /**
     * Path of the cropped JPEG written before compression, named after the current time in
     * milliseconds.
     */
    private String tmpImagePath;
    //是否样本训练识别
    private boolean isSample;
    //计数类型id
    private int countTypeId;

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        // 隐藏导航栏
        BarUtils.setNavBarVisibility(this, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Both flags apply only from API 23 on, since the light status bar flag needs that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 全屏布局并设置系统状态栏字体颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            // If the extra is missing, the id stays -1, which matches no case in requestCount, so
            // no request is sent for it.
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }
        // The check means a second call cannot register the same subscriber twice; onDestroy
        // undoes this registration.
        if (!EventBusHelper.getInstance().isRegistered(CountCropActivity.this)) {
            EventBusHelper.getInstance().register(CountCropActivity.this);
        }
        // Order matters: the views must be looked up before listeners are bound and before
        // initCropView uses cropView and overlayView.
        initViews();
        bindClickListeners();
        initCropView();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getThemeStatusBarColor() {
        return -1;
    }

    private void initViews() {
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        lastStepLayout = findViewById(AppResources.id.ll_last_step);
        startCountView = findViewById(AppResources.id.iv_start_count);
    }

    private void bindClickListeners() {
        // 开始计数
        QfqFunctionUtil.setClickEvent(startCountView, () -> startCount());
        // 关闭计数页面
        QfqFunctionUtil.setClickEvent(lastStepLayout, () -> closeActivity());
    }

    /**
     * 关闭计数页面
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 开始计数(基于裁剪框执行计数)
     */
    private void startCount() {
        //计数点击事件
        String event = "scanCount_function";
        QfqStatistics.create(event)
                .params(event + "_desc", "countBtn")
                .send();
        // Sample mode skips the quota check, cropping and upload, and calls retryCount 2000 ms
        // later. The handler is created lazily on the calling thread, which is the UI thread for a
        // click.
        if (isSample) {
            //样本训练模式下延迟计数
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> retryCount(), 2000);
        } else {//正常模式
            // When the user service is enabled, the tip screen is opened first; onActivityResult
            // calls saveCropImage only when that screen returns PAY_SUCCESS_CODE.
            if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
                //已登录先跳转计数提示页面
                launchCountAdTip();
            } else {
                //直接计数
                saveCropImage();
            }
        }
    }

    /**
     * 保存裁剪后的图片
     */
    private void saveCropImage() {
        String startTime = "startTime--->" + TimeUtils.getNowString();
        // The quota is counted from history records of type 1, the same type countInBackground
        // inserts. Once the free count is reached, the limit screen opens and this screen finishes
        // before any loader is shown.
        if (HistoryManager.getInstance().hasEnoughRecordsToday(1, FunctionConfig.getInstance().getFreeCount())) {
            //计数次数已用完
            Intent intent = new Intent(CountCropActivity.this, CountLimitActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        showLoading();
        // The overlay's frame rectangle selects the region; cropView turns it into a bitmap of
        // just that area.
        Rect rect = overlayView.getFrameRect();
        Bitmap cropBitmap = cropView.cropBitmap(rect);
        tmpImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(cropBitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);
        compressImage(new File(tmpImagePath));
    }

    /**
     * 压缩图片
     *
     * @param file 图片文件
     */
    private void compressImage(File file) {
        String compressPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(compressPath)) {
            FileUtils.createOrExistsDir(compressPath);
        }

        // The compressed file goes into the same countTmpImg directory. Only a non-null result
        // moves on to upload; an error shows a toast and closes the loader.
        CompressHelper.compressImage(CountCropActivity.this, file, compressPath, new CompressHelper.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                String endTime = "图片压缩成功--->" + TimeUtils.getNowString();
                if (file != null) {
                    String msg = "compressFile--->" + file.getAbsolutePath();
                    uploadImage(file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                dismissLoading();
            }
        }, null);
    }

    /**
     * 上传图片
     *
     * @param filePath 图片路径
     */
    private void uploadImage(String filePath) {
        Map<String, String> map = new HashMap<>();
        // If reading or encoding fails, the exception is printed and the map stays empty, so the
        // JSON has no image entry but the request flow still continues.
        try {
            byte[] data = FileHelper.readBytes(filePath);
            String content = Base64Util.encode(data);
            map.put("image", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = JsonUtils.toJson(map);

        // The same key 3 is used both to check expiry and to fetch a token. The request runs only
        // after a successful fetch; a failed fetch just closes the loader.
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, new StatusCallback() {
                @Override
                public void success() {
                    requestCount(json, filePath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCount(json, filePath, countTypeId, isSample);
        }
    }

    /**
     * 请求计数
     *
     * @param json       json数据
     * @param filePath   图片文件路径
     * @param countTypeId 计数类型id
     * @param isSample   是否样本训练识别
     */
    private void requestCount(String json, String filePath, int countTypeId, boolean isSample) {
        String startRequestTime = "发起请求开始时间--->" + TimeUtils.getNowString();
        String url = null;
        // The endpoint depends on the type id. For example, 1201 and 1202 share the rebar path and
        // 1203 uses the legumes path. Any other id, such as the default -1, leaves url null and
        // skips the request.
        switch (countTypeId) {
            case 1201://钢筋计数
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203://豆类计数
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            CountService.getInstance().countObjects(url, json, new CountRequest(), countTypeId, isSample, new ValueListener<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult result) {
                    // In normal mode a history record is written before the result screen opens,
                    // so the next quota check includes this count. Sample mode goes straight to
                    // the result screen.
                    if (!isSample) {//正常样本识别
                        countInBackground(new ObjectListener() {
                            @Override
                            public void onValue(Object obj) {
                                dismissLoading();
                                // If the result is null, the loader closes but no result screen is
                                // opened.
                                if (result != null) {
                                    handleCountResult(filePath, result.getLocationList(), false);
                                }
                            }
                        });
                    } else {
                        dismissLoading();
                        if (result != null) {
                            handleCountResult(filePath, result.getLocationList(), false);
                        }
                    }
                }

                @Override
                public void onFailure(IdentifyException e) {
                    if (e != null) {
                        String msg = "errorCode:" + e.getError_code() + ",errorMsg:" + e.getError_msg();
                    }
                    dismissLoading();
                    // On failure the result screen still opens, with a null list and the error
                    // flag set.
                    handleCountResult(filePath, null, true);
                }
            });
        }
    }

    /**
     * 处理计数结果
     *
     * @param filePath        图片文件路径
     * @param locationList    位置信息
     * @param isRequestError 是否是请求错误
     */
    private void handleCountResult(String filePath, List<CountLocation> locationList, boolean isRequestError) {
        // In sample mode, the flag stored under the key for this type id is set to false, and an
        // event is posted to close the sample view before the result screen starts.
        if (isSample) {
            String actionKey = CountService.getInstance().getSampleAction(countTypeId);
            if (!StringUtils.isEmpty(actionKey)) {
                MMKV.defaultMMKV().encode(actionKey, false);
            }
            EventBusHelper.getInstance().post(new AppEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        startResultActivity(filePath, locationList, isRequestError);
    }

    /**
     * One request code for the tip screen and the two result codes this screen handles from it;
     * any other result code does nothing.
     */
    private static final int REQUEST_COUNT_TIP_CODE = 0x2bc;
    private static final int PAY_SUCCESS_CODE = 0x2bd;
    private static final int ADS_SHOW_CODE = 0x2be;

    /**
     * 启动计数广告提醒页面
     */
    private void launchCountAdTip() {
        Intent intent = new Intent(CountCropActivity.this, CountAdTipActivity.class);
        startActivityForResult(intent, REQUEST_COUNT_TIP_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUNT_TIP_CODE) {
            if (resultCode == PAY_SUCCESS_CODE) {//返回去计数
                saveCropImage();
            } else if (resultCode == ADS_SHOW_CODE) {//观看广告
                showInterstitialAd("historyCount_interaction");
            }
        }
    }

    /**
     * 显示插屏广告
     *
     * @param action 广告动作
     */
    private void showInterstitialAd(String action) {
        if (StringUtils.isEmpty(action)) return;

        // The ad loads only when the user service is enabled and an ad service exists. Show, click
        // and error callbacks are forwarded to FeedNotifier, and onResponse is ignored.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            if (ServiceManager.getAdService() != null) {
                AdBuilder adBuilder = new AdBuilder(CountCropActivity.this);
                adBuilder.setFirstName(action);
                ServiceManager.getAdService().loadFeedAd(adBuilder, new AdListeners.AdListener() {
                    @Override
                    public void onResponse(boolean show) {
                    }

                    @Override
                    public void onAdShow() {
                        FeedNotifier.notifyListenerShown(this);
                    }

                    @Override
                    public void onAdClicked() {
                        FeedNotifier.notifyListenerClicked(this);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        FeedNotifier.notifyListenerError(this, code, msg);
                    }
                });
            }
        }
    }

    /**
     * 跟踪事件
     *
     * @param event 事件名称
     */
    private void trackEvent(String event) {
        if (StringUtils.isEmpty(event)) return;
        // Despite the method's name, this asks the stat service to show an interstitial for the
        // event name, and only when the user service is enabled and a stat service exists.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            if (ServiceManager.getStatService() != null) {
                ServiceManager.getStatService().showInterstitial(CountCropActivity.this, event);
            }
        }
    }

    /**
     * 跳转结果页面
     *
     * @param filePath        图片文件路径
     * @param locationList    位置信息
     * @param isRequestError 是否是请求错误
     */
    private void startResultActivity(String filePath, List<CountLocation> locationList, boolean isRequestError) {
        // The location list goes through SimpleCache under a fixed key instead of an intent extra.
        // On request failure the value stored is null.
        SimpleCache.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationList);
        Intent intent = new Intent(CountCropActivity.this, CountResultActivity.class);
        intent.putExtra("originalFilePath", filePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isRequestError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread; only the
     * FINISH_COUNT_CROP_ACTIVITY name has any effect, and null events or empty names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent mMessageEvent) {
        if (mMessageEvent == null || StringUtils.isEmpty(mMessageEvent.eventName)) return;
        if (mMessageEvent.eventName.equals("FINISH_COUNT_CROP_ACTIVITY")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initContent, so the finished activity receives no more
        // events.
        if (EventBusHelper.getInstance().isRegistered(CountCropActivity.this)) {
            EventBusHelper.getInstance().unregister(CountCropActivity.this);
        }
    }

    private void retryCount() {
        // The loader shown by startCount is closed before the request starts, and nothing is sent
        // if filePath is empty.
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
            requestCount(null, filePath, countTypeId, isSample);
        }
    }

    /**
     * 显示加载框
     */
    private void showLoading() {
        // One dialog instance is created and reused. Showing is skipped if the fragment manager is
        // destroyed or the dialog is already added, so repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment("正在计算...");
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 关闭加载框
     */
    private void dismissLoading() {
        // Safe to call when no dialog was ever created or when it is already gone, so the success
        // and failure paths can both call it.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 在后台记录一次计数，完成后回调监听器
     *
     * @param listener 完成监听器
     */
    private void countInBackground(ObjectListener listener) {
        // The insert runs on the IO pool with the current time and type 1. The listener is called
        // with null both on success and on failure, so a database error does not stop the move to
        // the result screen.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // If no DAO is available, nothing is recorded, yet the task still reports success.
                if (HistoryManager.getInstance().getIdentifyRecordDao() != null) {
                    IdentifyRecord identifyRecord = new IdentifyRecord();
                    identifyRecord.setRecordTime(TimeUtils.getNowMills());
                    identifyRecord.setType(1);
                    HistoryManager.getInstance().getIdentifyRecordDao().insert(identifyRecord);
                }
                return Boolean.TRUE;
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
     * 初始化裁剪界面
     */
    private void initCropView() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posting delays the matrix copy until after the crop view has been laid out with the
            // loaded image.
            cropView.post(() -> applyCropMatrix());
        }
        // 仅在用户登录后预加载广告
        if (ServiceManager.getUserService().isEnabled()) {
            IdentifyManager.getInstance().preloadAd(12, this);
            trackEvent("historyCount_interaction");
        }
    }

    /**
     * 将裁剪矩阵应用于覆盖视图（Overlay），以便在裁剪框上实现对应的视觉效果
     */
    private void applyCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        // The matrix is passed to the overlay only when both the overlay and the matrix are
        // non-null.
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }
}
