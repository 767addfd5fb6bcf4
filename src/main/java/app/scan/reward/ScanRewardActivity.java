/*
 * Drives a camera screen where a shot or an album picture is compressed, recognized remotely and
 * turned into a rare-or-common verdict that can lead to a coin reward. A capture or an album pick
 * fills compressedFile through compressAndShow. Closing the search dialog opens the chest dialog;
 * closing that preloads a video ad, whose response refreshes the access token if needed and starts
 * recognition. handleResult sets a curious index and the rare flag from first-run state, stored
 * history and the top score, records the outcome and shows the matching dialog, which can lead to
 * the award request or to the bind dialog first. Meanwhile a Timer fades the tip text every five
 * seconds and the scan button bounces in a loop, both stopped in onDestroy.
 */
package app.scan.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ads.task.AdBuilder;
import app.ads2.AdListeners;
import app.annotation.Nullable2;
import app.ui.fragment.BaseActivity2;
import app.client.identify.AppResources;
import camera.preview.CameraPreviewView;
import app.result.status.CoinStatus;
import app.core.feature.model.result.GeneralData;
import app.core.feature.model.result.GeneralResultBaidu;
import identify.error.IdentifyException;
import app.dialog.loading.LoadingDialogFragment;
import app.identify.dialog.BindAlipayDialogFragment;
import app.identify.dialog.CommonItemDialog;
import app.identify.dialog.GetAwardSuccessDialog;
import app.identify.dialog.LoadingDialog;
import app.identify.dialog.RareBoxDialog;
import app.identify.dialog.RareItemDialogFragment;
import app.identify.dialog.RareTipDialog;
import app.common.Closer;
import app.common.StatusCallback;
import app.common.ValueListener;
import app.core3.JsonApi;
import app.core3.ServiceManager;
import app.dao.RareBean;
import app.identify.AccessTokenManager;
import app.identify.FunctionConfig;
import app.identify.HistoryManager;
import app.identify.IdentifyManager;
import app.identify.ImagePicker;
import model.CuriousBaseModel;
import app.util6.RequestBuilder;
import app.sdk.login.SdkManager;
import app.core2.UserCenterManager;
import app.util.CompressHelper;
import app.util.FileHelper;

/**
 * 扫一扫领红包界面
 */
public class ScanRewardActivity extends BaseActivity2
{
    private final static String TAG = ScanRewardActivity.class.getSimpleName();

    private RareTipDialog rareTipDialog;
    private LoadingDialogFragment loadingDialog;
    private CameraPreviewView cameraView;
    private LinearLayout scanButton;

    /**
     * Timer and task that toggle the tip text fade; a non-null refreshTimer is what stops
     * startRefreshTimer from scheduling a second one, and onDestroy cancels and clears both.
     */
    private TimerTask refreshTask;
    private Timer refreshTimer;
    private ConstraintLayout rootLayout;
    /**
     * Copy of rootLayout's constraints, cloned once in bindViews; animateTip writes the tip's
     * final alpha into it and reapplies it after each fade.
     */
    private ConstraintSet constraintSet;
    private RareItemDialogFragment rareItemDialog;
    private CommonItemDialog commonItemDialog;
    private BindAlipayDialogFragment bindAlipayDialog;
    private GetAwardSuccessDialog awardDialog;
    private RareBoxDialog rareBoxDialog;

    private TextView tipText;
    private ObjectAnimator tipAnimator;
    private ObjectAnimator scaleAnimator;
    /**
     * Result of the most recent successful compression; startScan reads it, a compression error
     * sets it to null, and a success callback with a null file leaves the previous value in place.
     */
    private File compressedFile;
    /**
     * Target file for camera captures, obtained once in initData; capturePhoto writes to it and
     * compresses it again on each shot.
     */
    private File cameraFile;

    /**
     * Created lazily on first use so its close listener, which leads to the chest popup, is
     * attached only once.
     */
    private LoadingDialog searchLoadingDialog;

    private LinearLayout albumButton;

    private ImageView closeButton;

    @Override
    public int getLayoutResId()
    {
        return AppResources.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public int getThemeStatusBarColor()
    {
        return Color.TRANSPARENT;
    }

    /**
     * Views must be bound before the click listeners and initData run, since both dereference the
     * fields that bindViews fills.
     */
    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState)
    {
        showLoadingListenLog();
        bindViews();
        setupClickListeners();
        initData();
    }

    /**
     * 显示扫描加载弹窗
     */
    private void showSearchLoading()
    {

        // First call builds the dialog and wires its close to showChestPopup; later calls reuse
        // the same instance.
        if (searchLoadingDialog == null)
        {
            showToastOnce(true);
            searchLoadingDialog = new LoadingDialog();
            searchLoadingDialog.setCloseable(new Closer()
            {

                @Override
                public void close()
                {
                    showChestPopup();
                }
            });
        }
        showToastOnce(false);
        // Showing a fragment that is already added, or through a destroyed fragment manager,
        // throws, so both are checked before show.
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed())
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
    }

    /**
     * Each button goes through QfqFunctionUtil.setClickEvent rather than a plain listener, binding
     * close, album and scan to their handlers.
     */
    private void setupClickListeners()
    {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        showLoadingListenLog();
        QfqFunctionUtil.setClickEvent(albumButton, this::openAlbum);
        showLoadingListenLog();
        QfqFunctionUtil.setClickEvent(scanButton, this::onScanClicked);
        showToastOnce(false);
    }

    private void openAlbum()
    {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "albumBtn").send();
        // The picked image comes back through onActivityResult with request code 4000, which
        // compresses it and then shows the search dialog.
        ImagePicker.getInstance().pickImage(this, null);
    }

    /**
     * 扫描事件
     */
    private void onScanClicked()
    {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "scanBtn").send();
        // The capture finishes asynchronously, so the search dialog appears before compression of
        // the new shot is done; recognition itself waits until the chest and video ad steps have
        // run.
        capturePhoto();
        showSearchLoading();
        showLoadingListenLog();
    }

    /**
     * 拍照压缩图片
     */
    private void capturePhoto()
    {
        if (cameraView != null)
        {
            showLoadingListenLog();
            // The Bitmap passed to the callback is not used; compression reads the saved
            // cameraFile instead.
            cameraView.takePicture(cameraFile, new CameraPreviewView.CameraCallback()
            {
                @Override
                public void onPictureTaken(Bitmap bitmap)
                {
                    // handler is the activity's field; when it is null at this point the captured
                    // photo is not compressed and compressedFile keeps its previous value.
                    if (handler != null)
                    {
                        handler.post(() -> compressAndShow(cameraFile, false));
                    }
                }
            });
        }
        showLoadingListenLog();
    }

    /**
     * 压缩图片
     */
    private void compressAndShow(File file, boolean needShowLoading)
    {
        // Compressed output goes into a tmpImg folder under the app's private files directory,
        // which is created here on first use.
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean exists = FileUtils.isFileExists(fileDir);
        showLoadingListenLog();
        String fileDirText = "fileDir--->" + fileDir;
        if (!exists)
        {
            FileUtils.createOrExistsDir(fileDir);
        }
        showToastOnce(false);
        // Runs for both camera shots (needShowLoading false, search dialog already visible) and
        // album picks (needShowLoading true, after showLoading in onActivityResult).
        CompressHelper.compressImage(this, file, fileDir, new CompressHelper.CompressCallback()
        {
            @Override
            public void onSuccess(File afterFile)
            {
                dismissLoading();
                String afterFileText = "afterFile--->" + afterFile;
                // On success, the album path's loading dialog is dismissed and then replaced by
                // the search dialog; a null file skips both the update and the dialog.
                if (afterFile != null)
                {
                    compressedFile = afterFile;
                    String compressFileText = "compressFile--->" + afterFile.getAbsolutePath();
                    if (needShowLoading)
                    {
                        showSearchLoading();
                    }
                }
            }

            @Override
            public void error(Throwable e)
            {
                dismissLoading();
                // Clearing the file makes a later startScan stop with a toast instead of
                // recognizing a stale picture.
                compressedFile = null;
                ToastUtils.showShort("\u56fe\u7247\u538b\u7f29\u5931\u8d25");
            }
        }, null);
        showLoadingListenLog();
    }

    /**
     * 启动扫描
     */
    private void startScan()
    {
        // A missing file, from a failed or unfinished compression, ends the flow here and drops
        // the loading dialog shown before the video ad.
        if (compressedFile == null)
        {
            showToastOnce(true);
            ToastUtils.showShort("\u626b\u63cf\u5931\u8d25\uff0c\u538b\u7f29\u56fe\u7247\u4e0d\u5b58\u5728,\u8bf7\u91cd\u65b0\u626b\u4e00\u626b");
            dismissLoading();
            return;
        }
        try
        {
            CuriousBaseModel curiousBaseModel = new CuriousBaseModel();
            showLoadingListenLog();
            // Recognition runs on the compressed file's path; on success the original path is
            // attached to the result so later dialogs can refer to the picture.
            IdentifyManager.getInstance().recognizeImage(13, compressedFile.getAbsolutePath(), curiousBaseModel, new ValueListener<GeneralResultBaidu>()
            {
                @Override
                public void onResult(GeneralResultBaidu result)
                {
                    dismissLoading();
                    if (result != null)
                    {
                        if (compressedFile != null)
                        {
                            result.setOriginFilePath(compressedFile.getAbsolutePath());
                        }
                        String resultText = "result--->" + result.toString();
                    }
                    // The first-scan flag defaults to true and is cleared on the first callback,
                    // even when the result is null, so only the very first recognition takes the
                    // forced-rare branch.
                    boolean isFirstScan = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                    if (isFirstScan)
                    {
                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                    }
                    handleResult(isFirstScan, result);
                }

                @Override
                public void onFailure(IdentifyException error)
                {
                    dismissLoading();
                    if (error != null)
                    {
                        // Shows the service's error code and message when an exception object
                        // arrives, otherwise a generic failure toast.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    }
                    else
                    {
                        ToastUtils.showShort("\u8bc6\u522b\u5931\u8d25");
                    }
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        showLoadingListenLog();
    }

    /**
     * 绑定控件
     */
    private void bindViews()
    {
        cameraView = findViewById(AppResources.id.camera_view);
        showToastOnce(true);
        rootLayout = findViewById(AppResources.id.cl_parent);
        closeButton = findViewById(AppResources.id.iv_close);
        tipText = findViewById(AppResources.id.tv_tip);
        scanButton = findViewById(AppResources.id.ll_scan);
        showLoadingListenLog();
        albumButton = findViewById(AppResources.id.ll_album);
        // Cloned after rootLayout is found so the set starts from the layout's inflated
        // constraints.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        showLoadingListenLog();
    }

    /**
     * 初始化数据和动画
     */
    private void initData()
    {
        // cameraFile must exist before any capture, and the rare tip is checked before the timers
        // and animations start.
        cameraFile = FileHelper.getPicFile(this);
        showLoadingListenLog();
        showRareTipIfNeeded();
        startRefreshTimer();
        showToastOnce(true);
        postScaleAnimation();
    }

    /**
     * 显示稀有物品提示弹窗
     */
    private void showRareTipIfNeeded()
    {
        // decodeBool with no default yields false for a missing key, so the guide dialog appears
        // on the first visit.
        boolean isShowTip = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!isShowTip)
        {
            showLoadingListenLog();
            if (rareTipDialog == null)
                rareTipDialog = new RareTipDialog();
            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed())
            {
                showToastOnce(true);
                QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "guidepgPopup").send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            // Stored outside the show check, so the tip counts as shown even when the dialog could
            // not be displayed this time.
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
        showLoadingListenLog();
    }

    /**
     * 启动提示文字闪烁定时器
     */
    private void startRefreshTimer()
    {
        // Repeated calls are ignored while a timer exists, which avoids two timers fading the same
        // text.
        if (refreshTimer != null) return;
        showLoadingListenLog();
        refreshTimer = new Timer();
        refreshTask = new TimerTask()
        {
            @Override
            public void run()
            {
                // TimerTask runs on the Timer's background thread, so the view animation is posted
                // to the UI thread; an alpha other than 1 means fade in, otherwise fade out.
                ThreadUtils.runOnUiThread(() -> animateTip(tipText.getAlpha() != 1f));
            }
        };
        showToastOnce(false);
        // First tick at 5 s, then every 5 s: at 5 s a visible tip fades out, at 10 s it fades back
        // in, giving a 10-second cycle.
        refreshTimer.scheduleAtFixedRate(refreshTask, 5000, 5000);
    }

    /**
     * 显示加载弹窗
     */
    private void showLoading()
    {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialogFragment();
        showLoadingListenLog();
        // Shared by album picks, the award request and the post-ad scan; dismissLoading only acts
        // while this dialog is added.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed())
            loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void dismissLoading()
    {
        // Safe to call when no loading dialog was ever shown, which happens on the camera path.
        if (loadingDialog != null && loadingDialog.isAdded())
        {
            showLoadingListenLog();
            loadingDialog.dismiss();
        }
    }

    /**
     * 处理识别结果
     */
    private void handleResult(boolean isFirstScan, GeneralResultBaidu result)
    {
        boolean isRare = false;
        showToastOnce(true);
        // On the first scan the index is drawn from [limit, 1.0] and the item is forced rare; for
        // example, with a limit of 0.6 the index lands between 0.60 and 1.00.
        if (isFirstScan)
        {
            double curiousIndex = randomInRange(FunctionConfig.getInstance().getRareGoodsLimit(), 1.0);
            if (result != null)
                result.setCuriousIndex(curiousIndex);
            showLoadingListenLog();
            isRare = true;
        }
        else
        {
            // Checked before the two-in-a-row rule, so once today's history reports ten rare
            // records the item is common, with an index drawn from [0.0, limit].
            if (HistoryManager.getInstance().hasTenRareToday())
            {
                double curiousIndex = randomInRange(0.0, FunctionConfig.getInstance().getRareGoodsLimit());
                if (result != null)
                    result.setCuriousIndex(curiousIndex);
                showLoadingListenLog();
            }
            else if (HistoryManager.getInstance().hasTwoContinuousRareData())
            {
                // When the history reports two continuous rare records, the index is drawn from
                // [limit, 1.0] and the item is marked rare.
                double curiousIndex = randomInRange(FunctionConfig.getInstance().getRareGoodsLimit(), 1.0);
                showLoadingListenLog();
                if (result != null)
                    result.setCuriousIndex(curiousIndex);
                isRare = true;
            }
            else
            {
                // Only a result with at least one entry can be judged by score; an empty or null
                // result leaves isRare false.
                if (result != null && result.getResult() != null && result.getResult().size() > 0)
                {
                    GeneralData maxData = result.getResult().get(0);
                    showLoadingListenLog();
                    RareBean data = new RareBean();
                    data.setDateTime(TimeUtils.getNowMills());
                    // The index is 1 minus the first entry's score; a score of 0.27 gives a
                    // difference of about 0.73, rounded half-up to 0.73.
                    double score = maxData.getScore();
                    BigDecimal difference = BigDecimal.ONE.subtract(new BigDecimal(score));
                    // The two-decimal index goes on the first entry, while the rare test below
                    // compares the unrounded difference.
                    double curiousIndex = difference.setScale(2, RoundingMode.HALF_UP).doubleValue();
                    maxData.setCuriousIndex(curiousIndex);
                    showToastOnce(false);
                    String subtractText = "subtract--->" + difference.toPlainString();
                    double rareGoodsLimit = FunctionConfig.getInstance().getRareGoodsLimit();
                    // The comparison is strict, so a difference equal to the limit stays common;
                    // with a limit of 0.5, a score of 0.27 (difference 0.73) is rare.
                    if (difference.compareTo(new BigDecimal(rareGoodsLimit)) > 0)
                    {
                        isRare = true;
                    }
                    else
                    {
                        showLoadingListenLog();
                    }
                }
                else
                {
                    showLoadingListenLog();
                }
            }
        }
        showLoadingListenLog();
        // Every handled result, rare or not, adds one timestamped record through HistoryManager.
        saveRareRecord(isRare);
        // The unique-goods event is sent only for rare items found after the first scan, not for
        // the forced first-scan rare.
        if (isRare && !isFirstScan)
        {
            QfqStatistics.create("scanGetredpaper_function").params("scanUniquegoods_user", "").send();
            showToastOnce(true);
        }
        // A null result passes a null item to the dialog.
        showResultDialog(result != null ? result.getMaxData() : null, isRare);
        showLoadingListenLog();
    }

    /**
     * 显示结果弹窗
     */
    private void showResultDialog(GeneralData maxData, boolean isRare)
    {
        if (isRare)
        {
            showToastOnce(true);
            if (rareItemDialog == null)
            {
                rareItemDialog = new RareItemDialogFragment();
                // The rare dialog is built once; its click checks the binding each time, so a
                // binding made later takes effect on the next click.
                rareItemDialog.setListener(new RareItemDialogFragment.OnRareItemClickListener()
                {
                    @Override
                    public void onClick()
                    {
                        // A bound account goes straight to the award request; otherwise the bind
                        // dialog is shown and its confirm requests the award.
                        if (isNavigatorEnabled())
                        {
                            requestScanAward();
                        }
                        else
                        {
                            showBindAlipay();
                        }
                    }
                });
            }
            showToastOnce(true);
            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed())
            {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "有稀奇物品").send();
                showToastOnce(true);
                // decodeInt gives 0 for a missing key, so the popup-times event carries counts 1
                // to 5 on the first five shows and stops once the stored count reaches 5.
                int count = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (count <= 4)
                {
                    count++;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "找到稀有物品啦").params("popupTimes_desc", count).send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", count);
                }
                showToastOnce(false);
                rareItemDialog.showItem(getSupportFragmentManager(), "rareItem", maxData);
            }
        }
        else
        {
            showLoadingListenLog();
            if (commonItemDialog == null)
                commonItemDialog = new CommonItemDialog();
            // Same pattern for the common dialog, with its own counter key and built once.
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed())
            {
                showToastOnce(false);
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品").send();
                showToastOnce(false);
                int count = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (count <= 4)
                {
                    count++;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "这件物品太普遍了").params("popupTimes_desc", count).send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", count);
                }
                commonItemDialog.showItemDialog(getSupportFragmentManager(), "commonItem", maxData);
            }
        }
        showToastOnce(false);
    }

    /**
     * 区间内随机数，保留两位小数
     */
    private double randomInRange(double min, double max)
    {
        // nextDouble is in [0, 1), so v is in [min, max); for min 0.6, max 1.0 and a draw of
        // 0.4567, v is 0.78268.
        double v = min + new Random().nextDouble() * (max - min);
        showLoadingListenLog();
        // Rounds to two decimals, so 0.78268 becomes 0.78; a v just below max can round up to max
        // itself.
        return Math.round(v * 100.0) / 100.0;
    }

    /**
     * 判断是否有绑定的支付宝
     */
    private boolean isNavigatorEnabled()
    {
        showToastOnce(true);
        // Both conditions are needed: the navigator can be null before user info has loaded.
        return UserCenterManager.getInstance().getNavigator() != null && UserCenterManager.getInstance().getNavigator().isAlipayBound();
    }

    /**
     * 绑定支付宝弹窗
     */
    public void showBindAlipay()
    {
        if (bindAlipayDialog == null)
        {
            showToastOnce(false);
            bindAlipayDialog = new BindAlipayDialogFragment();
            // Built once; confirm refreshes user info through the SDK and then requests the award,
            // and close loads a feed ad.
            bindAlipayDialog.setBindListener(new BindAlipayDialogFragment.BindAlipayListener()
            {
                @Override
                public void onConfirm()
                {
                    // fetchUserInfo is started and requestScanAward follows immediately, without
                    // waiting on a callback here.
                    SdkManager.getInstance().fetchUserInfo(ScanRewardActivity.this);
                    requestScanAward();
                }

                @Override
                public void close()
                {
                    loadFeedAd("bindzfb_interaction");
                }
            });
        }
        showLoadingListenLog();
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed())
        {
            QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfbPopup").send();
            showLoadingListenLog();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    /**
     * 请求扫描奖励
     */
    private void requestScanAward()
    {
        showLoading();
        showToastOnce(true);
        // The sandbox flag in the app config chooses the test or production base address for the
        // award endpoint.
        RequestBuilder builder = RequestBuilder.of(SdkManager.getInstance().getAppConfig().getSandbox() ? "http://test.scan-reward.example/" : "https://api.scan-reward.example/", "scan/scan-hong-bao-award");
        showToastOnce(true);
        // The request carries type 1 and the response is parsed as CoinStatus via getClazz.
        builder.addParam("type", 1)
                .send(new JsonApi.ResultCallback<CoinStatus>()
                {

                    @Override
                    public Class<CoinStatus> getClazz()
                    {
                        return CoinStatus.class;
                    }

                    @Override
                    public void onSuccess(CoinStatus coinStatus)
                    {
                        // The award dialog appears only when the response says the award
                        // succeeded; a false result shows nothing.
                        if (coinStatus != null && coinStatus.isResult())
                            showAwardDialog(coinStatus.getCoin());
                    }

                    @Override
                    public void onFinish(boolean success)
                    {
                        // onFinish runs for both outcomes and clears the loading dialog from
                        // showLoading.
                        dismissLoading();
                    }
                });
        showLoadingListenLog();
    }

    /**
     * 空方法，始终返回 false
     */
    public static boolean showToastOnce(boolean flag)
    {
        return false;
    }

    /**
     * 空方法，始终返回固定字符串
     */
    public static String showLoadingListenLog()
    {
        return "few";
    }

    /**
     * 显示领取成功弹窗
     */
    private void showAwardDialog(long coin)
    {
        // Created once with a close listener that loads a feed ad; later awards reuse it with the
        // new coin amount.
        if (awardDialog == null)
        {
            awardDialog = new GetAwardSuccessDialog();
            showToastOnce(true);
            awardDialog.setCloseListener(new Closer()
            {
                @Override
                public void close()
                {
                    loadFeedAd("gethbao_interaction");
                }
            });
        }
        showToastOnce(true);
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed())
        {
            QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbPopup").send();
            showLoadingListenLog();
            // Same capped counter as the item dialogs, here under awardShowCount.
            int count = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (count <= 4)
            {
                count++;
                QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "领取成功").params("popupTimes_desc", count).send();
                MMKV.defaultMMKV().encode("awardShowCount", count);
            }
            showLoadingListenLog();
            awardDialog.showAwardDialog(getSupportFragmentManager(), "awardSuccess", coin);
        }
    }

    /**
     * 加载开宝箱全屏视频广告
     */
    private void loadVideoAd()
    {
        // Without an ad service nothing happens, so the scan is not started from this path.
        if (ServiceManager.getAdService() != null)
        {
            showToastOnce(true);
            AdBuilder builder = new AdBuilder(this);
            builder.setFirstName("openbox_fullscreen");
            ServiceManager.getAdService().preloadVideo(builder, new AdListeners.VideoCallback()
            {
                @Override
                public void onResponse(boolean success, String firstName)
                {
                    showLoading();
                    // The scan starts whether or not the video loaded, since the success flag is
                    // ignored.
                    ensureTokenAndScan();
                }
            });
        }
    }

    /**
     * 加载广告
     */
    private void loadFeedAd(String firstName)
    {
        if (ServiceManager.getAdService() != null)
        {
            // An empty placement name skips the request; the response is ignored either way.
            if (!StringUtils.isEmpty(firstName))
            {
                showToastOnce(false);
                AdBuilder builder = new AdBuilder(this, firstName);
                ServiceManager.getAdService().loadFeedAd(builder, new AdListeners.AdListener()
                {
                    @Override
                    public void onResponse(boolean success)
                    {

                    }
                });
            }
        }
        showToastOnce(false);
    }

    /**
     * Token过期时先刷新再识别
     */
    private void ensureTokenAndScan()
    {
        // With an expired token, recognition waits for the refresh; a refresh error only drops the
        // loading dialog, with no toast.
        if (AccessTokenManager.getInstance().isTokenExpired(2))
        {
            AccessTokenManager.getInstance().fetchToken(2, new StatusCallback()
            {
                @Override
                public void success()
                {
                    startScan();
                }

                @Override
                public void error()
                {
                    dismissLoading();
                }
            });
        }
        else
        {
            showToastOnce(false);
            startScan();
        }
    }

    /**
     * 显示宝箱弹窗
     */
    private void showChestPopup()
    {
        // Built once; closing the chest dialog is the step that loads the video ad and leads on to
        // recognition.
        if (rareBoxDialog == null)
        {
            showToastOnce(true);
            rareBoxDialog = new RareBoxDialog();
            rareBoxDialog.setCloseable(new Closer()
            {
                @Override
                public void close()
                {
                    loadVideoAd();
                }
            });
        }
        // Counts and reports chest shows up to five times under boxShowCount, as the result
        // dialogs do.
        if (!rareBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed())
        {
            showToastOnce(true);
            QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup").send();
            showLoadingListenLog();
            int count = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (count <= 4)
            {
                count++;
                QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", count).send();
                MMKV.defaultMMKV().encode("boxShowCount", count);
            }
            showLoadingListenLog();
            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    /**
     * 启动缩放动画
     */
    private void postScaleAnimation()
    {
        // Posting to the button's queue defers the animation until after layout, so the measured
        // width and height used for the pivot are set.
        scanButton.post(this::startScaleAnimation);
        showLoadingListenLog();
    }

    /**
     * 开始缩放动画
     */
    private void startScaleAnimation()
    {
        // Pivot at the bottom centre makes the button shrink toward its base instead of its
        // middle.
        scanButton.setPivotX(scanButton.getMeasuredWidth() / 2f);
        scanButton.setPivotY(scanButton.getMeasuredHeight());
        showToastOnce(true);
        if (scaleAnimator == null)
        {
            // One pass goes 1 → 0.9 → 1 over 800 ms; repeat count 1 plays it twice, 1.6 s per
            // burst.
            scaleAnimator = ObjectAnimator.ofFloat(scanButton, "scaleY", 1f, 0.9f, 1f);
        }
        scaleAnimator.setDuration(800);
        // The listener is added on this single call; each end schedules a restart 470 ms later, so
        // bursts loop until cancelScaleAnimator clears the field and removes listeners.
        scaleAnimator.setRepeatCount(1);
        showLoadingListenLog();
        scaleAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                if (handler == null)
                    handler = new Handler();
                handler.postDelayed(() -> restartScale(), 470);
            }

            private void restartScale()
            {
                if (scaleAnimator != null)
                {
                    scaleAnimator.start();
                }
            }
        });
        showToastOnce(false);
        scaleAnimator.start();
    }

    /**
     * 提示文字渐隐渐显动画
     */
    private void animateTip(boolean fadeIn)
    {
        cancelTipAnimator();
        showLoadingListenLog();
        // Animates between the two end values only, starting from 0 or 1 regardless of the current
        // alpha, over 500 ms at constant speed.
        tipAnimator = ObjectAnimator.ofFloat(tipText, "alpha", fadeIn ? 0f : 1f, fadeIn ? 1f : 0f);
        showLoadingListenLog();
        tipAnimator.setDuration(500);
        tipAnimator.setInterpolator(new LinearInterpolator());
        tipAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // Writing the end alpha into constraintSet and reapplying it keeps the stored set
                // in line with the view after each fade.
                if (constraintSet != null)
                {
                    constraintSet.setAlpha(tipText.getId(), fadeIn ? 1f : 0f);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        showToastOnce(false);
        tipAnimator.start();
    }

    /**
     * 保存稀有物品识别记录
     */
    private void saveRareRecord(boolean isRare)
    {
        // The record holds only the rare flag and current time; insert failures are printed and
        // otherwise ignored.
        RareBean data = new RareBean();
        showLoadingListenLog();
        data.setRare(isRare);
        data.setDateTime(TimeUtils.getNowMills());
        try
        {
            HistoryManager.getInstance().getRareDataDao().insert(data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        showLoadingListenLog();
    }

    /**
     * 取消提示文字动画
     */
    private void cancelTipAnimator()
    {
        if (tipAnimator != null)
        {
            showLoadingListenLog();
            // Listeners are removed only after cancel, and the field is cleared so the next
            // animateTip starts a fresh animator.
            tipAnimator.pause();
            tipAnimator.cancel();
            tipAnimator.removeAllListeners();
            tipAnimator = null;
        }
        showLoadingListenLog();
    }

    /**
     * 关闭缩放动画
     */
    private void cancelScaleAnimator()
    {
        if (scaleAnimator != null)
        {
            scaleAnimator.pause();
            showLoadingListenLog();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    private void onCloseClicked()
    {
        showToastOnce(false);
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "closeBtn").send();
        // Logs the close click and then ends the activity; onDestroy stops the timer and
        // animations.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        showLoadingListenLog();
        // Code 4000 carries the picked image; a cancelled pick, missing data or a URI that cannot
        // be turned into a file is ignored.
        if (requestCode == 4000)
        {
            if (resultCode == RESULT_OK && data != null)
            {
                Uri selectedUri = data.getData();
                showToastOnce(true);
                String path = selectedUri.getPath();
                // UriUtils.uri2File resolves the content URI to a file that CompressHelper can
                // read.
                File picFile = UriUtils.uri2File(selectedUri);
                if (picFile != null)
                {
                    showLoadingListenLog();
                    showLoading();
                    compressAndShow(picFile, true);
                }
            }
        }
        else if (requestCode == 3000)
        {
            showLoadingListenLog();
            // From Android 13 the media-images permission is checked, otherwise the storage
            // permission; when it is not granted, the picker is not opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES"))
                {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }
            else
            {
                showToastOnce(true);
                if (PermissionUtils.isGranted("STORAGE"))
                {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }
        }
        showLoadingListenLog();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        showToastOnce(false);
        // The Timer is cancelled and cleared so no more fade ticks are posted after destruction.
        if (refreshTimer != null)
        {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null)
        {
            showLoadingListenLog();
            refreshTask.cancel();
            refreshTask = null;
        }
        // Both animators are cancelled and cleared, which stops the scale loop from restarting
        // through its delayed handler post.
        cancelScaleAnimator();
        cancelTipAnimator();
        showToastOnce(true);
    }

    @Override
    public void onPause()
    {
        showToastOnce(false);
        // The camera preview stops before the activity pauses and restarts in onResume after
        // super.onResume.
        if (cameraView != null)
        {
            cameraView.stop();
        }
        super.onPause();
        showLoadingListenLog();
    }

    @Override
    public void onResume()
    {
        showToastOnce(true);
        super.onResume();
        if (cameraView != null)
        {
            cameraView.start();
        }
        showToastOnce(true);
    }

    @Override
    public void onStart()
    {
        showLoadingListenLog();
        super.onStart();
    }
}
