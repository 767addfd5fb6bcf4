/*
 * Shows the newcomer red-packet result popup on top of TimedPopupActivity, supplying the layout,
 * the button message and a countdown label built from remainingSeconds. The action button finishes
 * the popup only once the countdown has passed below zero. A feed ad is loaded unless the ad
 * rule's ignoreNpAwardFeed flag is set or the config request returns feed id "b".
 */
package app.reward.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.core3.ServiceManager;

import app.annotation.Nullable2;

import app.util6.NumberFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.newcomer.checkin.R;
import app.newcomer.alarm.NewcomerCheckinManager;
import app.checkin.popup.TimedPopupActivity;
import ad.view.FeedAdView;

public class NewcomerRewardResultActivity extends TimedPopupActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getMessage() {
        return "收下红包";
    }

    @Override
    public String getCountdownText() {
        // For example, remainingSeconds 3 gives "红包到账中(3s)".
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public void showResult() {
        super.showResult();
        // After the base class shows the result, the countdown label is hidden.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    /**
     * Clicks are ignored until remainingSeconds drops below zero.
     */
    private void closeIfReady() {
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::closeIfReady);

        // The feed is registered only when the ad rule's ignoreNpAwardFeed flag is false.
        if (!NewcomerCheckinManager.getInstance().getAdRule().ignoreNpAwardFeed) {
            // The feed id comes from a config request keyed by the integer meta-data value, and
            // refreshFeed runs on the callback.
            ServiceManager.getLogService().requestConfig(NumberFormatUtil.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), feedId -> refreshFeed(feedId));
        }
    }

    private void refreshFeed(String feedId) {
        //过滤FeedId, 这里设置不展示广告的
        if ("b".equals(feedId)) {
            return;
        }

        FeedAdView adView = findViewById(R.id.qfq_feed);
        // A null check guards layouts without the qfq_feed view.
        if (adView != null) {
            adView.loadAd();
        }
    }
}
