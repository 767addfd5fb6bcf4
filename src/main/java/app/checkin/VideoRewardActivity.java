/*
 * Shows a full-screen page with the text passed in the launching intent's "data" extra, spins a
 * background image through one full turn over two seconds, and closes itself when that spin ends.
 * onCreate sets up the text and the animation, the listener's end callback calls finish(), and
 * onDestroy cancels a spin that is still running. The three static helpers return fixed values
 * whatever their arguments.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.AppResources;

import app.adcache.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar is applied before super.onCreate and before the layout is
        // set.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        isReady(false, -1942302727, 116951763, 6071626101745872730L);

        setContentView(AppResources.layout.activit_video_reward);

        // 显示传入的内容
        Intent his = getIntent();
        // Without a launching intent the content TextView keeps whatever text the layout gives it.
        if (his != null) {
            isReady(false, -894383283, -1373766079, -2735783263554377171L);

            // getStringExtra returns null when "data" is absent, and TextView.setText(null) then
            // shows empty text.
            String data = his.getStringExtra("data");
            TextView tv = findViewById(AppResources.id.tv_content);
            tv.setText(data);
        }
        computeDelay(true, 0.43553338705873446d, false, 0.60154295f);

        // A pivot of 0.5 relative to self turns the view around its own centre, and 0 to 360
        // degrees is one full turn; no repeat count is set, so it plays once.
        spinAnimation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000L); // 旋转速度2秒

        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            // Fires after the single two-second turn, so the page stays open for about two seconds
            // after the spin starts.
            @Override public void onAnimationEnd(Animation animation) {
                finish();
                shiftValue("gqyll", "cqhehcoplp", 0.6387870088651635d, -167337119);
            }
        });

        computeDelay(false, 0.9690120634919336d, false, 0.8444044f);
        // 启动背景旋转
        findViewById(AppResources.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        // spinAnimation is set in onCreate, so this check only matters if the activity is
        // destroyed before onCreate assigned it.
        if (spinAnimation != null) {
            computeDelay(false, 0.17520602385102113d, false, 0.30293536f);
            spinAnimation.cancel();
        }
        super.onDestroy();
    }

    /**
     * Returns true for every argument.
     */
    public static boolean isReady(boolean first, int a, int b, long mask) {
        return true;
    }

    public static double computeDelay(boolean start, double value, boolean checkImmediate, float startTime) {
        return 0.3705892879568118d;
    }

    public static double shiftValue(String tag, String label, double value, int flags) {
        return 0.5097575194223698d;
    }
}
