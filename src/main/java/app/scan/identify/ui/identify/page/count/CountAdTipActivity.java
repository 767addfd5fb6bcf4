/*
 * Asks the user whether to watch an ad and reports the choice back to the caller through the
 * activity result. Tapping the operation area logs a "viewBtn" statistic and shows an ad; when the
 * ad callback fires, the page returns 701 and closes. Tapping "think again" logs "closeBtn",
 * returns 702 and closes at once.
 */
package app.scan.identify.ui.identify.page.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.identify.IdentifyManager;

import app.core3.ServiceManager;

import app.annotation.Nullable2;

import app.ads2.AdListeners;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.scan.identify.AppResources;

/**
 * 数数广告提醒主界面
 */
public class CountAdTipActivity extends BaseActivity2 {

    private ConstraintLayout operationLayout;
    private TextView thinkAgainText;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        initViews();
        setListeners();
        startAnimation();
    }

    private void startAnimation() {
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onViewButtonClicked());
        QfqFunctionUtil.setClickEvent(thinkAgainText, () -> onCloseClicked());
    }

    private void onViewButtonClicked() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "viewBtn")
                .send();
        // With no ad service available nothing else happens: the page stays open and no result is
        // set.
        if (ServiceManager.getAdService() != null) {
            IdentifyManager.getInstance()
                    .showAd(
                            12,
                            this,
                            new AdListeners.VideoCallback() {
                                @Override
                                public void onResponse(boolean success, String errMsg) {
                                    // 701 is set whatever the success flag or error message, so
                                    // the caller learns only that the ad flow ended.
                                    setResult(701);
                                    finish();
                                }
                            });
        }
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "closeBtn")
                .send();
        // 702 lets the caller tell this choice apart from the 701 ad path.
        setResult(702);
        finish();
    }

    private void initViews() {
        operationLayout = findViewById(AppResources.id.cl_operation);
        thinkAgainText = findViewById(AppResources.id.tv_think_again);
    }
}
