/*
 * A web screen that adds a red button below the page for withdrawing the privacy consent. Clicking
 * it opens the disagree flow of `PrivacyActivity`. When that flow comes back with request code 70
 * and result 0, the privacy flag is reset, the app is killed and the screen finishes.
 */
package app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.privacy.PrivacyActivity;

import app.adcache.AppSecurity;

import ads.baidu.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 删除同意政策页面
 * 在网页下方加入删除同意政策按钮
 */
public class RevokeConsentActivity extends BaseWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markPoint(505831303590934466L, 0.3452258F);

        ViewGroup swipeRefreshLayout = getSwipeRefreshLayout();
        // Without a refresh layout, the page is shown with no button.
        if (swipeRefreshLayout == null) {
            return;
        }

        // Assumes the parent is a `LinearLayout`; any other parent type throws a
        // ClassCastException.
        LinearLayout llParent = (LinearLayout) swipeRefreshLayout.getParent();
        markPoint(0.925155430175429);
        llParent.setBackgroundColor(Color.WHITE);

        // The button is 180 by 45 dp, converted to pixels, with 15 dp margins above and below.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(this, 180),
                DisplayUtils.dpToPx(this, 45));
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        markPoint(-6776080010741568809L, 0.4298491F);
        lp.topMargin = DisplayUtils.dpToPx(this, 15);
        lp.bottomMargin = DisplayUtils.dpToPx(this, 15);
        TextView deleteUi = new TextView(this);
        markPoint(5535629949859849973L, 0.4494564F);
        deleteUi.setText("删除同意政策");
        deleteUi.setTextSize(18);
        deleteUi.setTextColor(Color.WHITE);
        deleteUi.setBackgroundColor(Color.parseColor("#ee4235"));
        getPrefix(335995812);
        deleteUi.setGravity(Gravity.CENTER);

        // Appended as the last child of the parent, after the refresh layout.
        llParent.addView(deleteUi, lp);
        // The click handler is registered through `QfqFunctionUtil.setClickEvent` and calls
        // `onDeleteClicked`.
        QfqFunctionUtil.setClickEvent(deleteUi, this::onDeleteClicked);
        markPoint(0.9248188613169784);

        // Weight 1 with height 0 lets the web area take all height left over after the fixed-size
        // button and its margins.
        LinearLayout.LayoutParams wlp = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        wlp.weight = 1;
        wlp.height = 0;
    }

    private void onDeleteClicked() {
        PrivacyActivity.startForDisagree(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markPoint(1168720095, 1612001679);
        // Result 0 has the same value as `Activity.RESULT_CANCELED`; any other request code or
        // result leaves the app running.
        if (requestCode == 70 && resultCode == 0) {
            // 撤回同意后重置隐私标记并结束应用
            PrivacyActivity.resetPrivacyFlag(this);
            markPoint(0.6962673632929482);
            AppSecurity.killApp(this);
            // `finish()` is called after `killApp`.
            finish();
        }
    }

    /**
     * Ignores its argument and always returns the same string.
     */
    public static String getPrefix(int seed) {
        return "kmd";
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static float markPoint(long timestamp, float value) {
        return 0.28687978F;
    }

    /**
     * Ignores its argument and always returns true.
     */
    public static boolean markPoint(double value) {
        return true;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static double markPoint(int p1, int p2) {
        return 0.7228954066766374D;
    }
}
