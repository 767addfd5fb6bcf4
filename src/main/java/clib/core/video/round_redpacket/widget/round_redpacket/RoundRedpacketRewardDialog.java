/*
 * Builds a centred card in code over a dimmed backdrop and sends every exit through finishWith.
 * The watch button loads a reward video, and the video's response ends the screen; the cancel text
 * and the back key end it unrewarded. Two flags carry state across the asynchronous ad callbacks:
 * one notes that the video appeared, the other guards the single post.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.callbacks.VideoShowCallback;
import app.core.ads.launcher.AdLauncher;
import app.events.EventBusHelper;
import app.flags.FlagSet;

/**
 * The red-packet page's speed-up offer (extra "speedup"): watching a reward video speeds the round
 * red packet up. The outcome goes out once on the event bus as a FlagSet with selected set:
 * enabled when the reward was granted, visible when the video was shown. The red-packet page hands
 * it to its script (openSpeedupRoundRedpacketResult).
 */
public class RoundRedpacketRewardDialog extends AppCompatActivity {

    /**
     * Set only from onVideoShow and read when the result is posted, so a response that comes
     * without a shown video reports the video as not shown.
     */
    private boolean videoShown;
    /**
     * Guards the event bus post: the ad response, cancel and back can each reach finishWith, and
     * only the first of them posts.
     */
    private boolean resultSent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the card must not close the screen, because that exit would skip finishWith
        // and post nothing.
        setFinishOnTouchOutside(false);

        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(24);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        panel.setBackground(bg);

        TextView title = new TextView(this);
        // Only the title changes with the speedup extra; the message and button texts are the same
        // in both cases.
        title.setText(getIntent().getBooleanExtra("speedup", false) ? "红包加速" : "红包奖励");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        panel.addView(title);

        TextView message = new TextView(this);
        message.setText("观看一段视频，红包立即加速");
        message.setPadding(0, dp(12), 0, dp(20));
        panel.addView(message);

        TextView watch = new TextView(this);
        watch.setText("看视频加速");
        watch.setTextColor(Color.WHITE);
        watch.setGravity(Gravity.CENTER);
        watch.setBackgroundColor(Color.parseColor("#ee4235"));
        watch.setPadding(dp(32), dp(10), dp(32), dp(10));
        watch.setOnClickListener(v -> watchVideo());
        panel.addView(watch);

        TextView cancel = new TextView(this);
        cancel.setText("放弃加速");
        cancel.setPadding(0, dp(16), 0, 0);
        cancel.setOnClickListener(v -> finishWith(false));
        panel.addView(cancel);

        LinearLayout root = new LinearLayout(this);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0x99000000);
        root.addView(panel, new LinearLayout.LayoutParams(dp(280), LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void watchVideo() {
        // No code is passed, and the dialog stays open while the video loads and plays until
        // onResponse ends it.
        AdLauncher.loadRewardVideoByCode(this, null, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                videoShown = true;
            }

            @Override
            public void onResponse(boolean success, String responseData) {
                // Ends the screen whether or not the reward paid out; success becomes the rewarded
                // flag of the posted FlagSet.
                finishWith(success);
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }

    private void finishWith(boolean rewarded) {
        if (!resultSent) {
            resultSent = true;
            EventBusHelper.getInstance().post(new FlagSet(rewarded, videoShown, true));
        }
        // finish runs on every call, even when the result was already posted.
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    private int dp(int value) {
        // Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 1.75 is 17.5,
        // which becomes 18.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
