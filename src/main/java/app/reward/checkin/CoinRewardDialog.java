package app.reward.checkin;

import android.app.Activity;

/**
 * Shows a coin amount in the newcomer reward-result popup.
 */
public class CoinRewardDialog {

    public static void show(Activity activity, String coin) {
        RewardDialog.showRewardDialog(activity, coin, "金币");
    }
}
