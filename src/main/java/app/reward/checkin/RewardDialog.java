package app.reward.checkin;

import android.app.Activity;
import android.content.Intent;

/**
 * Shows a reward amount and its unit in the newcomer reward-result popup.
 */
public class RewardDialog {

    public static void showRewardDialog(Activity activity, String num, String unit) {
        activity.startActivity(new Intent(activity, NewcomerRewardResultActivity.class)
                .putExtra("coin", num)
                .putExtra("unit", unit)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }
}
