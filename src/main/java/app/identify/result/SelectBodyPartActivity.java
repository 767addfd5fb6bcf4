/*
 * Lets the user pick a body part to scan. Three text buttons map to the keys "LEFT_HAND",
 * "RIGHT_HAND" and "RIGHT_FOOT"; each tap reports the part's display name and then opens
 * ScanBodyActivity with that key as the "bodyPart" extra. When the user service is enabled,
 * initContent also requests a feed ad named "selectposition_interaction", whose click, show and
 * error callbacks are relayed to FeedNotifier.
 */
package app.identify.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ads.task.AdBuilder;
import app.ads2.AdListeners;
import app.ads2.FeedNotifier;
import app.annotation.Nullable2;
import app.core3.ServiceManager;
import app.identify.IdentifyManager;
import app.identify.R;
import app.ui.fragment.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择身体部位页
 */
public class SelectBodyPartActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView leftHandText;
    private TextView rightHandText;
    private TextView rightFootText;

    @Override
    public int getThemeStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        loadSelectionAd();
    }


    private void bindViews() {
        leftHandText = findViewById(R.id.tv_left_hand);
        rightHandText = findViewById(R.id.tv_right_hand);
        backButton = findViewById(R.id.iv_back);
        rightFootText = findViewById(R.id.tv_right_foot);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(leftHandText, () -> selectLeftHand());
        QfqFunctionUtil.setClickEvent(rightHandText, () -> selectRightHand());
        QfqFunctionUtil.setClickEvent(rightFootText, () -> selectRightFoot());
    }

    /**
     * The event is sent only when the part key resolves to a non-empty name.
     */
    private void reportBodyPart(String bodyPart) {
        IdentifyManager identifyManager = IdentifyManager.getInstance();
        String partName = identifyManager.getBodyPartName(SelectBodyPartActivity.this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName).send();
        }
    }

    /**
     * Nothing is loaded when the ad service is null. The load result itself is ignored, because
     * onResponse is empty.
     */
    private void loadSelectionAd() {
        if (ServiceManager.getUserService().isEnabled()) {
            if (ServiceManager.getAdService() != null) {
                AdBuilder adBuilder = new AdBuilder(this);
                adBuilder.setFirstName("selectposition_interaction");
                ServiceManager.getAdService().loadFeedAd(adBuilder, new AdListeners.AdListener() {
                    @Override
                    public void onAdClicked() {
                        FeedNotifier.notifyListenerClicked(this);
                    }

                    @Override
                    public void onAdShow() {
                        FeedNotifier.notifyListenerShown(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        FeedNotifier.notifyListenerError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean isLoadSuccess) {

                    }
                });
            }
        }
    }

    /**
     * These keys also serve ScanBodyActivity as the MMKV keys for its one-time help tip, and are
     * passed on to the result page.
     */
    private void selectLeftHand() {
        openScanPage("LEFT_HAND");
    }

    private void selectRightHand() {
        openScanPage("RIGHT_HAND");
    }

    private void selectRightFoot() {
        openScanPage("RIGHT_FOOT");
    }

    /**
     * The event is sent before the activity starts, and this screen stays open beneath the scan
     * page.
     */
    private void openScanPage(String bodyPart) {
        reportBodyPart(bodyPart);
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    /**
     * The back event uses the "scanbone_function_desc" key and carries no part type, unlike the
     * other events on these screens.
     */
    private void onBackClick() {
        QfqStatistics.create("scanbone_function").params("scanbone_function_desc", "backBtn").send();
        finish();
    }
}
