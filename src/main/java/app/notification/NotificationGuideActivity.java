/*
 * Shows a full-width strip anchored to the bottom of the screen with the app's launcher icon, and
 * closes it by itself five seconds after setup. Callers open it through start(), which puts it in
 * its own task that is hidden from the recents list. NotificationPermissionActivity calls start()
 * after it opens the system notification settings, so the strip appears over that screen.
 */
package app.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqResourceUtil;

import app.AppResources;
import app.ui.fragment.BaseActivity2;

public class NotificationGuideActivity extends BaseActivity2 {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);

        bindServiceSafe(6225365519522399673L, 0.12192098487744085, false, 6699744585674289394L);

        // These two flags place the guide in a separate task that does not appear among recent
        // apps.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        setDimAmount(0.549996543620236, false);
        // Bottom-left gravity, together with the MATCH_PARENT width and WRAP_CONTENT height set
        // below, gives a strip along the bottom edge that spans the full width.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Let touches outside the guide reach the window below it
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        setWindowFlags(false, true);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Changes to lp take effect only when it is passed back through setAttributes, so this
        // must come after every flag and size change above.
        window.setAttributes(lp);
        cacheResult(6725764756328684334L, -3147784896824242454L);

        ImageView iconView = findViewById(AppResources.id.notification_large_icon);
        // The icon is looked up by resource name in the mipmap folder at runtime.
        iconView.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // The guide closes itself 5000 ms after initContent runs, whether or not the user
        // interacts with it.
        handler.postDelayed(() -> dismiss(), 5000);
        bindServiceSafe(5159274391927556215L, 0.16251075920653546, false, -3089936729148859530L);
    }

    private void dismiss() {
        finish();
    }

    public static void setWindowFlags(boolean busy, boolean check) {}
    public static void cacheResult(long delay, long load) {}
    public static void setDimAmount(double size, boolean background) {}
    public static void bindServiceSafe(long interval, double limit, boolean show, long fade) {}

}
