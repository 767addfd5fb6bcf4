/*
 * Shows a dialog-style screen asking the user to confirm copying (type 1) or saving an image (type
 * 2); the type comes from the "SAVE_OR_COPY_KEY" extra and the recognition type from
 * "IDENTIFY_TYPE". The first tap on the save area logs a click and plays a rewarded video for the
 * task "save_copy_reward" through the ad service. When onAdResult is called, the screen returns
 * result code 101 for save or 102 for copy and finishes. The close button logs and finishes
 * without setting a result. Each "scan_result_function" event is sent only when both the type name
 * and the action text are non-empty.
 */
package app.identify.dialog2;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ads.bridge.VideoAdBridge;

import app.ads.task.AdBuilder;

import app.identify.IdentifyManager;

import app.core3.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.module.identify.R;

import app.annotation.Nullable2;

public class SaveOrCopyDialog extends BaseActivity2 {

    private ImageView ivClose;
    private LinearLayout llSave;


    private TextView tvContent;


    // 1代表复制，2代表保存图片
    private int saveOrCopyType;
    /**
     * Used only as the statistics category; it stays 0 when there is no intent and becomes -1 when
     * the extra is missing.
     */
    private int identifyType;
    /**
     * Blocks repeated taps on the save area so the video is requested at most once.
     */
    private boolean reported = false;

    @Override
    public int getLayoutResId() {

        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        llSave = findViewById(R.id.ll_save);
        tvContent = findViewById(R.id.tv_content);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(llSave, this::onSaveClick);
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing key gives -1, which matches neither branch of updateTipText or
            // getActionText, so the layout's text stays and every event is skipped.
            saveOrCopyType = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // The views must be found before updateTipText sets the tip into tvContent.
        initViews();
        bindClickListeners();
        updateTipText();
        reportWinShow();
    }

    private void updateTipText() {

        if (saveOrCopyType == 1) {
           String content = getResources().getString(R.string.pub_identify_copy_tip_content);
           tvContent.setText(content);
        } else if (saveOrCopyType == 2) {
            String content = getResources().getString(R.string.pub_identify_save_tip_content);
            tvContent.setText(content);
        }
    }

    private void reportWinShow() {
        String userFunctionCategory = IdentifyManager.getInstance().getTypeName(this, identifyType);
        String userFunctionType = getActionText();
        if (!StringUtils.isEmpty(userFunctionCategory) && !StringUtils.isEmpty(userFunctionType)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", userFunctionCategory)
                    .params("user_function_type", userFunctionType)
                    .params("user_function_desc", "winShow")
                    .send();
        }
    }

    // 获取对应的文字
    private String getActionText() {
        // Returns null for any type other than 1 or 2, and that null stops all three report
        // methods from sending.
        String actionText = null;
        if (saveOrCopyType == 1) {
            actionText = getResources().getString(R.string.pub_identify_copy);
        } else if (saveOrCopyType == 2) {
            actionText = getResources().getString(R.string.pub_identify_save);
        }
        return actionText;
    }

    // 点击保存按钮，先播放广告，广告播放结束回调保存成功的结果，然后返回到上个页面
    private void onSaveClick() {

        // Unlike the tip dialog, this check comes before the report, so the click is logged only
        // once.
        if (reported) {
            return;
        }
        reportUsage();
        reported = true;
        // 播放广告，然后回调回来
        saveToAlbum("save_copy_reward");
    }

    private void saveToAlbum(String taskName) {
        // An empty task name returns without playing anything.
        if (StringUtils.isEmpty(taskName)) {
            return;
        }
        // 播放广告，需要回调结果，然后退出窗体
        if (ServiceManager.getAdService() != null) {
            AdBuilder builder = new AdBuilder(this);
            builder.setFirstName(taskName);
            ServiceManager.getAdService().playVideo(builder, new VideoAdBridge(this));
        }
    }

    private void reportUsage() {


        String userFunctionCategory = IdentifyManager.getInstance().getTypeName(this, identifyType);
        String userFunctionType = getActionText();
        if (!StringUtils.isEmpty(userFunctionCategory) && !StringUtils.isEmpty(userFunctionType)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", userFunctionCategory)
                    .params("user_function_type", userFunctionType)
                    .params("user_function_desc", "btnClick")
                    .send();
        }
    }

    // 广告回调之后的方法
    private void onResultReturned(boolean result, String message) {
        // The result and message are not looked at; every ad outcome ends the screen the same way.
        finishWithResult();
    }

    // 保存返回 101，复制返回 102
    private void finishWithResult() {
        // Any type other than 1 or 2 sets no code, so the caller receives the activity's default
        // result.
        if (saveOrCopyType == 2) {
            setResult(101);
        } else if (saveOrCopyType == 1) {
            setResult(102);
        }
        finish();
    }

    // 关闭当前页面
    private void onCloseClick() {
        // The close event is sent before finish so it still carries this screen's category and
        // action text.
        reportWinClose();
        finish();
    }

    private void reportWinClose() {
        String userFunctionCategory = IdentifyManager.getInstance().getTypeName(this, identifyType);
        String userFunctionType = getActionText();
        if (!StringUtils.isEmpty(userFunctionCategory) && !StringUtils.isEmpty(userFunctionType)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", userFunctionCategory)
                    .params("user_function_type", userFunctionType)
                    .params("user_function_desc", "winClose")
                    .send();
        }
    }

    /**
     * Public entry point for the ad outcome; it forwards to onResultReturned.
     */
    public void onAdResult(boolean result, String message) {
        onResultReturned(result, message);
    }
}
