/*
 * Shows the outcome of a height measurement: initContent reads five string extras from the
 * launching intent, puts the height into a large text view and places the other four values in a
 * two-column grid of StatusModel items. initContent binds the views before initResultView runs,
 * because initResultView writes straight into tvValue and rvResult. The back and re-measure taps
 * each send a statistic tagged with the type name for code 7, then reopen the sensor page and
 * finish. A third tap target opens an error-explanation dialog, and an ad is requested on display
 * when the user service reports itself enabled.
 */
package app.pub.identify.ui.identify.activity.measure;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.annotation.Nullable2;

import app.ads.task.AdBuilder;

import app.identify.IdentifyManager;

import app.core3.ServiceManager;

import app.data.bean.StatusModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import pub.identify.measure.dialog.MeasureErrorDialog;
import app.identify.adapter.MeasureResultAdapter;
import decor.grid.GridColumnSpacingDecoration;
import app.pub.identify.AppResources;

/**
 * 测量结果页面
 * 描述：展示测量结果信息，支持重新测量和返回
 * 功能：显示测量高度及各项测量数据、支持查看测量误差说明、支持重新测量和返回
 */
public class MeasureResultActivity extends BaseActivity2 {
    
    // UI控件
    private ImageView ivBack;
    private TextView tvAgain;
    /**
     * Created on the first error tap and then reused, so later taps act on the same instance
     * instead of building a new dialog each time.
     */
    private MeasureErrorDialog measureErrorDialog;
    private TextView tvError;
    private RecyclerView rvResult;
    private TextView tvValue;

    
    // 数据
    private String measureHeight;
    /**
     * These extras and measureHeight stay null when the intent lacks the key; null values go into
     * the grid unchanged.
     */
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;
    /**
     * The four grid values, in the same order as labelIds and resultIconIds, since the loop in
     * initResultView indexes all three arrays with one counter.
     */
    private String[] resultValues;
    /**
     * Cleared and refilled by initResultView; the adapter receives this same list object.
     */
    private List<StatusModel> resultItems;
    
    // 视图配置数组

    private int[] labelIds = new int[]{
            AppResources.string.pub_identify_horizontal_distance,
            AppResources.string.pub_identify_body_height,
            AppResources.string.pub_identify_look_up,
            AppResources.string.pub_identify_look_down
    };
    private int[] backgroundIds = new int[]{
            AppResources.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            AppResources.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            AppResources.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            AppResources.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            AppResources.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };
    private int[] iconIds = new int[]{
            AppResources.drawable.pub_identify_4_measure_height_icon,
            AppResources.drawable.pub_identify_4_measure_distance_icon,
            AppResources.drawable.pub_identify_4_body_height_icon,
            AppResources.drawable.pub_identify_4_look_up_icon,
            AppResources.drawable.pub_identify_4_look_down_icon
    };
    /**
     * Must keep at least as many entries as resultValues (4), or the grid loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] resultIconIds = new int[]{
            AppResources.drawable.pub_identify_4_measure_result_distance_icon,
            AppResources.drawable.pub_identify_4_measure_result_body_height_icon,
            AppResources.drawable.pub_identify_4_measure_result_look_up_icon,
            AppResources.drawable.pub_identify_4_measure_result_look_down_icon
    };


    /**
     * 初始化内容
     * 描述：在Activity创建时调用，用于初始化UI组件和设置监听器
     */
    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // 设置沉浸式效果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LIGHT_STATUS_BAR needs API 23, which is why the flags sit behind the M check;
            // LAYOUT_FULLSCREEN lets the layout draw beneath the status bar.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        
        // 从Intent中获取数据
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        
        // 初始化视图
        bindViews();
        // Listeners are attached after bindViews so they reference the found views rather than
        // null fields.
        bindClickListeners();
        initResultView();
    }

    /**
     * 获取主题状态栏颜色
     * 描述：返回Activity主题的状态栏颜色
     * 返回：int 状态栏颜色值
     */
    @Override
    public int getThemeStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f8fa);
    }

    /**
     * 获取布局资源ID
     * 描述：返回Activity对应的布局文件ID
     * 返回：int 布局文件ID
     */
    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_measure_result;
    }

    /**
     * 绑定视图控件
     * 描述：查找并绑定所有需要操作的UI控件
     */
    private void bindViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        tvError = findViewById(AppResources.id.tv_error);
        rvResult = findViewById(AppResources.id.rv_result);
        tvAgain = findViewById(AppResources.id.tv_again);
        tvValue = findViewById(AppResources.id.tv_value);
    }
    
    /**
     * 绑定点击监听器
     * 描述：为各个点击控件设置响应事件
     */
    private void bindClickListeners() {
        // 返回按钮点击事件

        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(tvError, () -> showMeasureErrorDialog());

        QfqFunctionUtil.setClickEvent(tvAgain, () -> measureAgain());

    }

    /**
     * 显示测量错误对话框
     * 描述：对话框未显示时将其显示出来
     */
    private void showMeasureErrorDialog() {
        // Lazy creation keeps a single dialog per activity.
        if (measureErrorDialog == null) {
            measureErrorDialog = new MeasureErrorDialog();
        }
        // Showing through a destroyed FragmentManager would throw, and the isAdded check stops a
        // second show of an already attached dialog.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!measureErrorDialog.isAdded()) {
                measureErrorDialog.show(getSupportFragmentManager(), "measureError");
            }
        }
    }


    /**
     * 返回按钮点击事件
     * 描述：上报返回统计后关闭测量页面
     */
    private void onBackClick() {
        // The statistic is skipped when no type name exists for code 7, but the page still closes.
        String identifyType = IdentifyManager.getInstance().getTypeName(this, 7);
        if (!StringUtils.isEmpty(identifyType)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyType)
                    .params("measure_desc", "clickback4").send();
        }
        closeMeasure();
    }
    
    /**
     * 重新测量
     * 描述：上报重新测量统计后关闭测量页面
     */
    private void measureAgain() {
        String identifyType = IdentifyManager.getInstance().getTypeName(this, 7);
        if (!StringUtils.isEmpty(identifyType)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyType)
                    .params("measure_desc", "measAgain").send();
        }
        // Same exit path as onBackClick; only the measure_desc value reported differs.
        closeMeasure();
    }
    
    /**
     * 打开插屏广告
     * 描述：广告服务存在时显示插屏广告
     */
    private void openInteraction() {
        // 跳转插屏广告
        if (ServiceManager.getAdService() != null) {
            AdBuilder builder = new AdBuilder(this);
            builder.setFirstName("ranging_result_interaction");
            // The request is made under the name ranging_result_interaction, with null as the
            // second argument.
            ServiceManager.getAdService().loadFeedAd(builder, null);
        }
    }

    /**
     * 初始化结果视图
     * 描述：设置结果页面的显示内容和数据
     */
    private void initResultView() {
        // Sent on every display, categorised by the localized ranging string rather than the
        // type-name lookup used by the buttons.
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", getResources().getString(AppResources.string.pub_identify_ranging))
                .params("use_function_desc", "showResult").send();
        
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            openInteraction();
        }
        
        // An absent or empty height is shown as "0" so the headline never shows blank text.
        if (StringUtils.isEmpty(measureHeight)) {
            tvValue.setText("0");
        } else {
            tvValue.setText(measureHeight);
        }
        
        if (resultValues==null){
            resultValues = new String[4];
        }
        resultValues[0] = measureDistance;
        resultValues[1] = bodyHeight;
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;

        if (resultItems==null){
            resultItems = new ArrayList<>();
        }
        resultItems.clear();
        // For i = 2, the item's label is lookUpAngle, its value is the localized look-up label and
        // its count is the look-up result icon's drawable id, which the adapter receives as data.
        for (int i = 0; i < resultValues.length; i++) {

            StatusModel item = new StatusModel();
            item.setLabel(resultValues[i]);
            item.setValue(getResources().getString(labelIds[i]));
            item.setCount(resultIconIds[i]);
            resultItems.add(item);
        }

        // Two columns turn the four items into a 2x2 grid; the decoration that follows uses the
        // same span of 2 with 12dp spacing.
        rvResult.setLayoutManager(new GridLayoutManager(this, 2));
        rvResult.setAdapter(new MeasureResultAdapter(resultItems, this));
        // 设置网格间距
        rvResult.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));
    }

    /**
     * 关闭测量
     * 描述：打开传感器页面并关闭当前页面
     */
    private void closeMeasure() {
        // The sensor page is opened before finish so the user lands there instead of on whatever
        // screen launched this one.
        IdentifyManager.getInstance().openSensorPage(this);
        finish();
    }

}
