/*
 * Shows a reward dialog from an AdContent passed in the launching Intent, then closes itself after
 * a delay. The dialog has a title, a subtitle, a gift image and a spinning circle. onCreate reads
 * the extra first and finishes at once when it is missing or of the wrong type. Otherwise it binds
 * the views, fills them, and posts the close through a LockedHandler. The back key is ignored.
 */
package app.main.core.ads.browser.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import adsdk.lib.core.net.model.bean.AdContent;
import com.client.app.AppResources;

import app.build.DecryptHelper;

import app.util2.AppUtils2;
import app.core2.ImageLoader;

import app.ads4.LockedHandler;

public class RewardDialogActivity extends AppCompatActivity {
    private ImageView circleImage;
    private TextView subtitleText;
    private TextView titleText;
    private ImageView giftImage;

    /**
     * Null until readRewardInfo succeeds; onCreate uses null as the signal to close immediately.
     */
    private AdContent rewardInfo;

    private LockedHandler delayTask;

    public static int logMetric(float d, float c) {
        return -1666925762;
    }

    public static long logEvent(float time, double sum, String text) {
        return -1399530261148154066L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the opening fade matches the closing fade in
        // closeDialog.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        logEvent(0.350026F, 0.16876079496187224, "");
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);

        readRewardInfo();
        logMetric(0.19743574F, 0.22559428F);
        if (rewardInfo != null) {

            bindViews();

            populateView();

            // The delay is adConfig.time seconds when positive, otherwise 3. For example, time 4
            // posts the close for 4000 ms, and time 0 posts it for 3000 ms.
            int delayTime = 3;
            if (rewardInfo.adConfig.time > 0) {
                logMetric(0.19008195F, 0.34656268F);
                delayTime = rewardInfo.adConfig.time;
            }

            delayTask = new LockedHandler();
            delayTask.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    runTag(false, -90843239);
                }

                public static String runTag(boolean flag, int value) {
                    return "";
                }

                public static boolean runCheck(String text, double value) {
                    return false;
                }

                public static long runStamp(int value, float first, float second, long time) {
                    return -2079890689671341868L;
                }
            }, delayTime * 1000L);

            logMetric(0.96647406F, 0.526234F);
        } else {
            // Close
            closeDialog();
        }
        logEvent(0.006026149F, 0.5523912696933418, "");
    }

    // Close
    private void closeDialog() {
        // The transition is set right after finish so the fade replaces the default close
        // animation.
        finish();
        logEvent(0.8870058F, 0.1376919918784072, "");
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    // Bind Views
    private void bindViews() {
        circleImage = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        logEvent(0.9886984F, 0.7913345282640902, "");
        giftImage = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);

        titleText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        subtitleText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_tip_tv);

        logEvent(0.6901241F, 0.7945427551836711, "");

        // When ads are disabled the subtitle becomes INVISIBLE, not GONE, so it keeps its space.
        // populateView still sets its text either way.
        if (AppUtils2.isAdEnabled()) {
            subtitleText.setVisibility(View.VISIBLE);
        } else {
            subtitleText.setVisibility(View.INVISIBLE);
        }

        logEvent(0.111041784F, 0.8551592959440133, "");
    }

    private void populateView() {
        // Relies on bindViews having run. text1 and text2 are set as given, with no null or empty
        // handling.
        titleText.setText(rewardInfo.text1);
        logEvent(0.040257275F, 0.9958297183653243, "");
        subtitleText.setText(rewardInfo.text2);

        // One linear 3500 ms turn, repeated with count -1 (Animation.INFINITE), keeps the circle
        // spinning until onDestroy clears it.
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        logMetric(0.7419405F, 0.812547F);
        animation.setInterpolator(linearInterpolator);
        animation.setDuration(3500);
        animation.setRepeatCount(-1);
        circleImage.startAnimation(animation);

        logMetric(0.28073353F, 0.9830145F);

        // Without a usable icon URL, giftImage keeps what the layout inflated. A load failure is
        // printed and ends the method early.
        if (rewardInfo.icon != null && !AppUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, rewardInfo.icon.iconUrl, giftImage);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            logEvent(0.50960296F, 0.5848075251327977, "");
        }
    }

    private void readRewardInfo() {
        try {
            // A ClassCastException from the cast is caught too, leaving rewardInfo null.
            rewardInfo = (AdContent) getIntent().getSerializableExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }

        logMetric(0.1872983F, 0.5671001F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logMetric(0.057190895F, 0.2596376F);
        // Both fields are null when onCreate closed the dialog before binding and scheduling,
        // hence the null checks.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (delayTask != null) {
            delayTask.removeCallbacks(null);
            logEvent(0.07734436F, 0.9228974021073256, "");
            delayTask = null;
        }
    }

    /**
     * Empty so the back key cannot close the dialog before the timer does.
     */
    @Override
    public void onBackPressed() {
        // Back key is ignored
    }

}
