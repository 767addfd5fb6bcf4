/*
 * Shows one saved counting record taken from SimpleCache: its photo, the detected boxes drawn over
 * it, and the total count with a unit chosen by count type. loadData finishes the page when the
 * cache holds no CategoryEntity. It treats the entity's name as an image file path and copies each
 * stored LocationBean into a CountLocation for the LabeledPhotoView. Delete marks the record by
 * setting its count to 1 and updating it through the history DAO on an IO thread. On success it
 * shows a toast and posts a TypeModel event; the page then closes in every case.
 */
package app.scan.identify.ui.identify.page.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.SimpleCache;

import app.data.bean.TypeModel;

import app.events.EventBusHelper;

import app.dao.LocationBean;
import app.dao.CategoryEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.core.data.bean.CountLocation;
import app.identify.guide.ui.sample.widget.LabeledPhotoView;
import app.scan.identify.AppResources;
import app.identify.HistoryManager;
import app.annotation.Nullable2;

/**
 * 数数详情主界面
 */
public class CountHistoryDetailActivity extends BaseActivity2 {

    private ImageView backView;
    private LinearLayout deleteLayout;
    private LabeledPhotoView resultView;

    private TextView totalCountText;
    private TextView unitText;

    /**
     * Its only source is SimpleCache, since the page reads no intent extras, so a caller must
     * store the entity under "COUNT_OBJECT_HISTORY_DETAIL_DATA" before starting it.
     */
    private CategoryEntity detailData;

    /**
     * Stays null when the image cannot be decoded, and in that case no boxes are handed to the
     * photo view.
     */
    private List<CountLocation> locationBeans;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The light status bar flag exists only from API 23, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 布局延伸到状态栏下，并设置状态栏字体为黑色
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        setClickListeners();
        loadData();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());

        QfqFunctionUtil.setClickEvent(deleteLayout, () -> deleteHistory());
    }

    private void loadData() {
        Object cacheData = SimpleCache.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        // The instanceof test also rejects a null cache entry.
        if (cacheData instanceof CategoryEntity) {
            detailData = (CategoryEntity) cacheData;
        }
        // An empty cache, or one holding another type, closes the page without showing anything.
        if (detailData == null) {
            finish();
            return;
        }

        int count = 0;
        if (resultView != null) {
            // A priority of 1 is passed as the sample flag. Type and flag are set before the image
            // and boxes are given to the view.
            resultView.setCountTypeAndSample(detailData.getType(), detailData.getPriority() == 1);
        }
        if (!StringUtils.isEmpty(detailData.getName())) {
            // The name field is read as an image file path. A failed decode skips both image and
            // overlay, but the count below still reflects the stored locations.
            Bitmap bitmap = ImageUtils.getBitmap(detailData.getName());
            if (bitmap != null) {
                if (resultView != null) {
                    resultView.setImageBitmap(bitmap);
                    if (detailData != null && detailData.getLocations() != null) {
                        locationBeans = new ArrayList<>();
                        for (LocationBean locationBean : detailData.getLocations()) {
                            // Only the box geometry (left, top, width, height) is copied into the
                            // view's own location model.
                            CountLocation countLocation = new CountLocation();
                            countLocation.setLeft(locationBean.getLeft());
                            countLocation.setTop(locationBean.getTop());
                            countLocation.setHeight(locationBean.getHeight());
                            countLocation.setWidth(locationBean.getWidth());

                            locationBeans.add(countLocation);
                        }
                    }
                    resultView.setLocationBeanList(locationBeans);
                }
            }
        }

        if (detailData != null) {
            if (detailData.getLocations() != null) {
                // The count equals the number of stored boxes: seven locations show "7", and no
                // location list shows "0".
                count = detailData.getLocations().size();
            }
            String unitStr = null;
            // 按计数类型选择单位文案
            switch (detailData.getType()) {
                case 1203:
                    {
                        unitStr = getString(AppResources.string.pub_identify_a_unit);
                        break;
                    }
                case 1201:
                case 1202:
                    {
                        unitStr = getString(AppResources.string.pub_identify_unit_root);
                        break;
                    }
            }
            if (!StringUtils.isEmpty(unitStr)) {
                unitText.setText(unitStr);
            }
        }

        totalCountText.setText(count + "");
    }

    private void deleteHistory() {
        if (detailData != null) {
            // Deletion is recorded by setting count to 1 and saving the entity through the DAO
            // update, not by removing the row.
            detailData.setCount(1);
            // The DAO write runs on an IO thread; onSuccess is delivered back on the main thread,
            // where views and toasts may be used.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    boolean isSuccess = false;
                    // A null DAO or a thrown exception yields false, so no toast and no event
                    // follow.
                    if (HistoryManager.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryManager.getInstance().getCountObjectDao().update(detailData);
                            isSuccess = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return isSuccess;
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result != null && result) {
                        ToastUtils.showShort(
                                getResources()
                                        .getString(
                                                AppResources.string.pub_identify_delete_success));

                        // The event carries type 2 with the record's tag and id, so subscribers on
                        // the event bus can find and react to the deleted record.
                        TypeModel model = new TypeModel();
                        model.setTitle(detailData.getTag());
                        model.setId(detailData.getId());
                        model.setType(2);
                        EventBusHelper.getInstance().post(model);
                    }
                    // The page closes whether or not the update succeeded.
                    finish();
                }
            });
        }
    }

    private void closePage() {
        finish();
    }

    private void initViews() {
        backView = findViewById(AppResources.id.iv_back);
        deleteLayout = findViewById(AppResources.id.ll_delete);
        resultView = findViewById(AppResources.id.iv_result);
        totalCountText = findViewById(AppResources.id.tv_total_count);
        unitText = findViewById(AppResources.id.tv_unit);
    }
}
