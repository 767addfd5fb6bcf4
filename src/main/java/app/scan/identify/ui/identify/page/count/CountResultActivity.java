/*
 * Shows the result of an object count: the photo from the intent's file path is drawn with the
 * boxes from a location list taken from SimpleCache, and the number of boxes is shown with a unit
 * picked by the count type. When the screen is opened with the error flag, it shows an
 * interstitial and, one second later, a recount dialog. Recounting makes sure the access token is
 * valid, posts the base64 image to an endpoint chosen by the type, and on success replaces the
 * location list and redraws. Saving writes one category row and one location row per box on an IO
 * thread, and the saved flag blocks repeat saves until a new result arrives.
 */
package app.scan.identify.ui.identify.page.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads.task.AdBuilder;

import app.ads2.AdListeners;
import app.ads2.FeedNotifier;

import app.common.ObjectListener;
import app.common.StatusCallback;
import app.common.ValueListener;

import app.dao.CategoryEntity;
import app.dao.IdentifyRecord;
import app.dao.LocationBean;

import app.core3.ServiceManager;

import app.dialog.loading.LoadingDialogFragment;

import app.events.AppEvent;

import app.identify.AccessTokenManager;
import app.identify.CountService;
import app.identify.HistoryManager;

import app.popup.CountResultTip;

import app.main.identify.AppResources;
import app.core.data.bean.CountLocation;
import app.core.feature.model.result.CountObjectResult;

import app.ui.fragment.BaseActivity2;

import util.Base64Util;
import app.util.FileHelper;
import app.util.JsonUtils;
import app.util.SimpleCache;

import app.identify.guide.ui.sample.widget.LabeledPhotoView;
import app.tools.identify.module.identify.dialog.count.CountErrorReasonDialog;
import app.tools.identify.module.identify.dialog.count.CountErrorResultDialog;
import app.tools.identify.module.identify.dialog.count.RecountDialog;

import identify.error.IdentifyException;

import app.annotation.Nullable2;
import app.events.EventBusHelper;
import request.CountRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The layout comes from getLayoutResId, and initContent reads the intent and cache, binds the
 * views and renders. The loading dialog is shown before token, network or database work and is
 * hidden in each of their callbacks.
 */
public class CountResultActivity extends BaseActivity2 {

    private static final String LOG_TAG = CountResultActivity.class.getSimpleName();
    private ImageView tipImage;
    private TextView countNumberView;
    private TextView countUnitView;
    private LinearLayout saveLayout, reframeLayout;
    private ConstraintLayout topLayout;
    private TextView closeView;
    private CountResultTip tipPopup;
    private LabeledPhotoView resultImageView;
    private String originalFilePath;
    private CountErrorReasonDialog errorReasonDialog;
    private RecountDialog recountDialog;
    private CountErrorResultDialog errorResultDialog;
    /**
     * Read from the intent with -1 as the default. Ids 1201 and 1202 share one endpoint and unit,
     * 1203 has its own, and any other id gets neither.
     */
    private int countTypeId;
    private int count;
    /**
     * Holds one entry per counted object, so its size is the number shown. It is null when the
     * cache had no list, and it is replaced by each successful recount.
     */
    private List<CountLocation> locationList;
    /**
     * Saved as priority 1 (otherwise 0) and passed to the image view along with the type.
     */
    private boolean isSample = false;
    /**
     * Set from the intent. It starts the delayed recount prompt in loadResultData and is cleared
     * by a successful count, so a redraw after recounting does not prompt again.
     */
    private boolean isError;
    private LoadingDialogFragment loadingDialog;
    /**
     * Blocks a second insert of the same result. It is set only after a successful insert and
     * reset whenever a new count result arrives.
     */
    private boolean saved;

    private void onTipClicked() {
        showTipView();
    }

    private void onRecountTimeout() {
        showRecountDialog();
    }

    /**
     * The dialog is built once and reused. The isAdded check keeps a second tap or timeout from
     * showing it twice, and the isDestroyed check avoids showing it after the fragment manager is
     * gone. Closing the dialog shows the feed ad.
     */
    private void showRecountDialog() {
        if (recountDialog == null) {
            recountDialog = new RecountDialog();
            recountDialog.setCallback(new RecountDialog.RecountListener() {
                @Override
                public void onRecount() {
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        startCounting();
                    }
                }

                @Override
                public void onLinkClick() {
                    showErrorReasonDialog();
                }

                @Override
                public void close() {
                    showInsertAd("historyCount_interaction");
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !recountDialog.isAdded()) {
            recountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    /**
     * The request is sent only after the token is valid: an expired token is fetched first. A
     * fetch error just closes the loading dialog and leaves the screen as it was.
     */
    private void startCounting() {
        showLoadingDialog();
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, new StatusCallback() {
                @Override
                public void error() {
                    hideLoadingDialog();
                }

                @Override
                public void success() {
                    requestCount();
                }
            });
        } else {
            requestCount();
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Posts the FINISH_COUNT_CROP_ACTIVITY event before finishing, so subscribers to that event
     * can close together with this screen.
     */
    private void closeActivity() {
        EventBusHelper.getInstance().post(new AppEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * Loads a feed ad only when the name is non-empty, the user service exists and is enabled, and
     * the ad service exists. Otherwise it returns without effect.
     */
    private void showInsertAd(String name) {
        if (StringUtils.isEmpty(name)) {
            return;
        }

        if (ServiceManager.getUserService() != null) {
            if (ServiceManager.getUserService().isEnabled()) {
                if (ServiceManager.getAdService() != null) {
                    AdBuilder builder = new AdBuilder(this);
                    builder.setFirstName(name);
                    // The listener passes itself to FeedNotifier for show, click and error events.
                    // The response callback is left empty.
                    ServiceManager.getAdService().loadFeedAd(builder, new AdListeners.AdListener() {

                        @Override
                        public void onResponse(boolean b) {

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
                        public void onError(int i, String s) {
                            FeedNotifier.notifyListenerError(this, i, s);
                        }
                    });
                }
            }
        }
    }

    /**
     * Same rules as showInsertAd, except the interstitial is only cached, through the stat service.
     */
    private void showBannerAd(String name) {
        if (StringUtils.isEmpty(name)) {
            return;
        }
        if (ServiceManager.getUserService() != null) {
            if (ServiceManager.getUserService().isEnabled()) {
                if (ServiceManager.getStatService() != null) {
                    ServiceManager.getStatService().showInterstitial(this, name);
                }
            }
        }
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Refuses an empty path and a result already saved, each with a toast, before any database
     * work starts.
     */
    private void saveResultImage() {
        String originalFilePathLog = "图片路径--->" + originalFilePath;
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }

        if (saved) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            return;
        }

        showLoadingDialog();
        final CategoryEntity entity = new CategoryEntity();
        entity.setName(originalFilePath);
        entity.setType(countTypeId);
        // Sample results are stored with priority 1 and real ones with 0.
        entity.setPriority(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        String createDateLog = "createDate--->" + createDate;
        // The tag is the save day as text, for example "2024-03-05" for a save made that day.
        entity.setTag(createDate);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryManager.getInstance().getCountObjectDao() != null) {
                    try {
                        // The id returned by the category insert becomes the parentId of every box
                        // row, which links the boxes to this saved image.
                        long parentId = HistoryManager.getInstance().getCountObjectDao().insert(entity);
                        if (locationList != null) {
                            for (CountLocation countLocation : locationList) {
                                LocationBean bean = new LocationBean();
                                bean.setParentId(parentId);
                                bean.setLeft(countLocation.getLeft());
                                bean.setTop(countLocation.getTop());
                                bean.setWidth(countLocation.getWidth());
                                bean.setHeight(countLocation.getHeight());
                                // When the record DAO is null, each box is skipped but the save
                                // still counts as a success.
                                if (HistoryManager.getInstance().getRecordDao() != null) {
                                    HistoryManager.getInstance().getRecordDao().insert(bean);
                                }
                            }
                        }
                        // Returns true even when there is no location list, so an image with no
                        // boxes still saves.
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached when the category DAO is missing or an insert throws, and it leads to
                // the failure toast in onSuccess.
                return false;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                hideLoadingDialog();
                if (aBoolean != null && aBoolean) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoadingDialog();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
            }
        });
    }

    private void showTipView() {
        try {
            if (tipPopup == null) {
                tipPopup = new CountResultTip(this);
            }
            tipPopup.showTip(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the outcome of requestCount. A null result still shows the ad, records history and
     * clears the error and saved flags, but it keeps the old boxes and does not redraw.
     */
    private ValueListener<CountObjectResult> resultListener = new ValueListener<CountObjectResult>() {
        @Override
        public void onResult(CountObjectResult countObjectResult) {
            showInsertAd("historyCount_interaction");
            // Adds a history row in the background. The null callback means nothing waits for it.
            recordHistory(null);
            isError = false;
            saved = false;
            if (countObjectResult != null) {
                locationList = countObjectResult.getLocationList();
                loadResultData();
            }
            hideLoadingDialog();
        }

        @Override
        public void onFailure(IdentifyException error) {
            if (error != null) {
                String errorLog = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
            }
            hideLoadingDialog();
            showErrorResultDialog();
        }
    };

    private void requestCount() {
        // The request body is JSON with a single "image" field holding the base64 file bytes. If
        // the read fails, the exception is only printed.
        Map map = new HashMap<>();
        try {
            map.put("image", Base64Util.encode(FileHelper.readBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String body = JsonUtils.toJson(map);
        String requestStartLog = "发起请求开始时间--->" + TimeUtils.getNowString();
        String url = null;
        // Types 1201 and 1202 go to the rebar detection endpoint and 1203 to the legume endpoint.
        // For any other type the url stays null and no request is made.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            CountService.getInstance().countObjects(url, body, new CountRequest(), countTypeId, false, resultListener);
        }
    }

    /**
     * Inserts an IdentifyRecord of type 1 stamped with the current time when the DAO exists. The
     * callback, if given, receives null whether the task succeeds or fails.
     */
    private void recordHistory(ObjectListener callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryManager.getInstance().getIdentifyRecordDao() != null) {
                    IdentifyRecord identifyRecord = new IdentifyRecord();
                    identifyRecord.setRecordTime(TimeUtils.getNowMills());
                    identifyRecord.setType(1);
                    HistoryManager.getInstance().getIdentifyRecordDao().insert(identifyRecord);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onValue(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.onValue(null);
                }
            }
        });
    }

    /**
     * Does nothing when the dialog was never created or is no longer added, so callbacks can call
     * it freely.
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showErrorReasonDialog() {
        if (errorReasonDialog == null) {
            errorReasonDialog = new CountErrorReasonDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !errorReasonDialog.isAdded()) {
            errorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    private void showErrorResultDialog() {
        if (errorResultDialog == null) {
            errorResultDialog = new CountErrorResultDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !errorResultDialog.isAdded()) {
            errorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle state) {
        // The light status bar flag needs API 23. The layout-fullscreen flag lets content draw
        // under the white status bar set in getThemeStatusBarColor.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        // The box list is passed through SimpleCache under this key rather than through the
        // intent. A missing or non-list value leaves locationList null, and the count shows 0.
        Object locationObject = SimpleCache.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (locationObject instanceof List) {
            locationList = (List<CountLocation>) locationObject;
        }
        // The views must be bound before loadResultData writes to them. initViews also passes the
        // type and sample flag, which the intent read above supplies.
        initViews();
        bindClickEvents();
        loadResultData();
    }

    private void initViews() {
        tipImage = (ImageView) findViewById(AppResources.id.iv_tip);
        topLayout = (ConstraintLayout) findViewById(AppResources.id.cl_top);
        closeView = (TextView) findViewById(AppResources.id.tv_close);
        resultImageView = (LabeledPhotoView) findViewById(AppResources.id.iv_result);
        countNumberView = (TextView) findViewById(AppResources.id.tv_count_number);
        reframeLayout = (LinearLayout) findViewById(AppResources.id.ll_reframe);
        saveLayout = (LinearLayout) findViewById(AppResources.id.ll_save);
        countUnitView = (TextView) findViewById(AppResources.id.tv_count_unit);
        resultImageView.setCountTypeAndSample(countTypeId, isSample);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tipImage, () -> onTipClicked());
        QfqFunctionUtil.setClickEvent(closeView, () -> closeActivity());
        QfqFunctionUtil.setClickEvent(reframeLayout, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(saveLayout, () -> saveResultImage());
    }

    /**
     * Runs once on start and again after each successful recount, redrawing the image, count and
     * unit from the current fields.
     */
    private void loadResultData() {
        //load result image
        if (!StringUtils.isEmpty(originalFilePath)) {
            String originalFilePathLog = "originalFilePath--->" + originalFilePath;
            // If the file cannot be decoded, neither the image nor the boxes are updated.
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultImageView != null) {
                String bitmapWidthLog = "bitmapWidth--->" + bitmap.getWidth();
                String bitmapHeightLog = "bitmapHeight--->" + bitmap.getHeight();
                resultImageView.setImageBitmap(bitmap);
                resultImageView.setLocationBeanList(locationList);
            }
        }

        //load count result number
        if (locationList != null) {
            // For example, a list of 37 locations shows "37". With no list the count is 0 whether
            // or not the error flag is set.
            count = locationList.size();
        } else if (isError) {
            count = 0;
        } else {
            count = 0;
        }
        countNumberView.setText(count + "");

        //load count result unit
        String unit = null;
        // Types outside 1201–1203 leave the unit text as it was.
        switch (countTypeId) {
            case 1201:
            case 1202:
                unit = getString(AppResources.string.pub_identify_unit_root);
                break;
            case 1203:
                unit = getString(AppResources.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(unit)) {
            countUnitView.setText(unit);
        }

        // On an error result this shows the stat-service interstitial and then posts the recount
        // prompt. The handler is created once and reused.
        if (isError) {
            showBannerAd("historyCount_interaction");
            if (handler == null) {
                handler = new Handler();
            }
            // The 1000 ms delay opens the recount dialog one second after the result renders.
            handler.postDelayed(() -> onRecountTimeout(), 1000);
        }
    }

    @Override
    public void onDestroy() {
        // Any recount prompt still posted to the handler is not removed here.
        super.onDestroy();
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.WHITE;
    }
}
