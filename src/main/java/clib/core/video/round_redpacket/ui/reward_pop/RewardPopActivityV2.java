/*
 * Shows a full-screen dimmed pop with a white card built in code from a JSON string passed in the
 * start intent. The activity finishes when the data is missing, on any tap or when the delayed
 * finish fires, and onDestroy drops that pending finish.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The red-packet page's reward pop (openRewardPop): the reward text and the yuanbao won, with a
 * tip line when asked for. Closes on a tap or after three seconds.
 */
public class RewardPopActivityV2 extends AppCompatActivity {

    /**
     * The page's JSON travels in the intent as a single string under this key and is parsed in
     * onCreate.
     */
    private static final String EXTRA_DATA = "reward_pop_data";
    private static final long AUTO_CLOSE_MILLIS = 3000L;

    /**
     * This handler runs on the main thread, so the delayed finish runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Opens the pop for the page's JSON (RewardPopModel fields). */
    public static void start(Activity activity, String data) {
        Intent intent = new Intent(activity, RewardPopActivityV2.class);
        intent.putExtra(EXTRA_DATA, data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardPopModel model = null;
        String data = getIntent().getStringExtra(EXTRA_DATA);
        if (!TextUtils.isEmpty(data)) {
            model = QfqStringUtil.fromJson(data, RewardPopModel.class);
        }
        // The pop closes without showing anything when the extra is missing or empty, or when
        // fromJson gives null.
        if (model == null) {
            finish();
            return;
        }

        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(24);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        panel.setBackground(bg);

        TextView reward = new TextView(this);
        // An empty reward text falls back to a fixed greeting, so the first line is never blank.
        reward.setText(TextUtils.isEmpty(model.getRewardStr()) ? "恭喜获得" : model.getRewardStr());
        reward.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        reward.setTextColor(Color.BLACK);
        panel.addView(reward);

        TextView yuanBao = new TextView(this);
        // The amount is shown with a plus sign and unit; for example, 50 shows as "+50 元宝".
        yuanBao.setText("+" + model.getYuanBao() + " 元宝");
        yuanBao.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        yuanBao.setTextColor(Color.parseColor("#ee4235"));
        yuanBao.setPadding(0, dp(12), 0, 0);
        panel.addView(yuanBao);

        if (model.isNeedShowRewardTip()) {
            TextView tip = new TextView(this);
            tip.setText("奖励已存入账户");
            tip.setPadding(0, dp(12), 0, 0);
            panel.addView(tip);
        }

        // The root fills the screen with 60% black (alpha 0x99) and centres the 260 dp wide card.
        LinearLayout root = new LinearLayout(this);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0x99000000);
        root.addView(panel, new LinearLayout.LayoutParams(dp(260), LinearLayout.LayoutParams.WRAP_CONTENT));
        // The card and its texts are not clickable, so a tap on them also reaches this listener
        // and closes the pop.
        root.setOnClickListener(v -> finish());
        setContentView(root);
        handler.postDelayed(this::finish, AUTO_CLOSE_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Clearing the handler drops the pending finish, so it does not keep the destroyed
        // activity referenced for up to three seconds.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel; at density 2.625, dp(260) is 682.5 +
     * 0.5, which gives 683.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
