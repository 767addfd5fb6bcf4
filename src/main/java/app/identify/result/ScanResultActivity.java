/*
 * Shows the result image of a body scan for the part named in the "bodyPart" string extra, under a
 * black status bar. Back, scan-again and the initial display each send a "scanbone_function"
 * statistics event, but only when IdentifyManager gives a non-empty name for the part. Scan-again
 * closes the screen at once unless the user service is present and enabled. In that case it loads
 * a feed ad for the task "continueScan_interaction" and closes only when that ad reports a
 * response.
 */
package app.identify.result;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ads.task.AdBuilder;

import app.identify.IdentifyManager;

import app.core3.ServiceManager;

import app.ads2.AdListeners;
import app.ads2.FeedNotifier;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.module.identify.R;

import app.annotation.Nullable2;

public class ScanResultActivity extends BaseActivity2 {

    private ImageView ivResult;
    private ImageView ivBack;
    private TextView tvRestartScan;


    /**
     * Null when the extra is missing; showResult checks for this before switching on it.
     */
    private String bodyPart;
    @Override
    public int getLayoutResId() {

        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.BLACK;
    }

    private void initViews() {
        ivResult = findViewById(R.id.iv_result);
        ivBack = findViewById(R.id.iv_back);
        tvRestartScan = findViewById(R.id.tv_restart_scan);

    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tvRestartScan, this::scanAgain);
    }

    private void onBackClick() {
        String scanResultType = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(scanResultType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", scanResultType)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        finish();
    }

    private void scanAgain() {
        String scanResultType = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(scanResultType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", scanResultType)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        // 这里需要判断是否登录了，登录了显示插屏广告，没有登录直接返回即可
        if (ServiceManager.getUserService() != null && (ServiceManager.getUserService().isEnabled())) {
            continueScan();
        } else {
            finish();
        }

    }

    private void continueScan() {
        // When no ad service is available, nothing is loaded and the screen stays open after the
        // tap.
        if (ServiceManager.getAdService() != null) {
            AdBuilder builder = new AdBuilder(this);
            String firstAdTaskName = "continueScan_interaction";
            builder.setFirstName(firstAdTaskName);
            // Error, click and show events are passed on to FeedNotifier; only onResponse closes
            // the screen.
            ServiceManager.getAdService().loadFeedAd(builder, new AdListeners.AdListener() {
                @Override
                public void onError(int taskId, String message) {

                    // Inside the anonymous listener, this refers to the listener itself, not the
                    // activity.
                    FeedNotifier.notifyListenerError(this, taskId, message);
                }

                @Override
                public void onAdClicked() {

                    FeedNotifier.notifyListenerClicked(this);
                }

                @Override
                public void onAdShow() {
                    FeedNotifier.notifyListenerShown(this);
                }

                @Override
                public void onResponse(boolean isSuccess) {

                    // Closes the screen whether isSuccess is true or false.
                    finish();
                }
            });
        }

    }

    private void showResult() {
        String scanResultType = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(scanResultType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", scanResultType)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }

        // This check is needed because a Java switch on a null String throws NullPointerException.
        if (!StringUtils.isEmpty(bodyPart)) {
            int bodyPartResultResId = -1;
            // For example, "LEFT_HAND" selects the left-hand image, while a value such as
            // "LEFT_FOOT" falls to default and leaves the layout's image in place.
            switch (bodyPart) {
                case "LEFT_HAND":
                    bodyPartResultResId = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    bodyPartResultResId = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    bodyPartResultResId = R.drawable.pub_identify_4_right_foot_result;
                    break;
                default: bodyPartResultResId = -1;
            }

            // -1 marks that no image matches, so ivResult is left unchanged.
            if (bodyPartResultResId != -1) {
                ivResult.setImageResource(bodyPartResultResId);

            }

        }

    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // getStringExtra returns null when the key is absent.
        if (getIntent() != null) {
           bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // The views must be found before showResult can set the result image.
        initViews();
        bindClickListeners();
        showResult();
    }
}
