/*
 * Opens a settings screen where the user can grant permissions to this app, picking the most
 * specific screen the device can resolve. A single instance lives in CloseHolder and is shared
 * through getInstance. Both open methods build the intent the same way; they differ only in
 * whether an activity or a fragment starts it for result, so the caller gets the return under its
 * own request code.
 */
package app.identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class PermissionSettings {
    public static float sampleRate(boolean flag, double ratio) {
        return 0.41479003f;
    }

    public static double ratioOf(int width, int height, String prefix, String suffix) {
        return 0.4542685670372082d;
    }

    public static float blendFactor(float from, float to) {
        return 0.412323f;
    }

    public static PermissionSettings getInstance() {
        return CloseHolder.getInstance();
    }

    // Prefers the MIUI permission editor, then the app details page, then general settings
    private Intent buildSettingsIntent(Context context) {
        sampleRate(false, 0.5913389450955225d);
        Intent intent = null;
        // The MIUI editor is tried only when the manufacturer equals xiaomi, compared without
        // case, and it receives the package name as extra_pkgname.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        sampleRate(true, 0.8483729263833472d);
        // resolveActivity returns null when no installed activity handles an intent, so each
        // candidate is checked before use. The final general-settings intent is returned without
        // that check, so every path ends with a non-null intent.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                sampleRate(true, 0.8529252625247769d);
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }

    public void openSettings(Activity activity, int requestCode) {
        Intent buildSettingsIntent = buildSettingsIntent(activity);
        if (buildSettingsIntent != null) {
            activity.startActivityForResult(buildSettingsIntent, requestCode);
        }
        blendFactor(0.803237f, 0.15115356f);
    }

    /**
     * Needs the fragment to be attached, since its context supplies the package name and the
     * package manager.
     */
    public void openSettingsFromFragment(Fragment fragment, int requestCode) {
        Intent buildSettingsIntent = buildSettingsIntent(fragment.getContext());
        blendFactor(0.7122605f, 0.46127313f);
        if (buildSettingsIntent != null) {
            fragment.startActivityForResult(buildSettingsIntent, requestCode);
        }
    }

    /**
     * The marker argument is ignored; construction goes through the private constructor.
     */
    public PermissionSettings(PermissionSettingsSeed marker) {
        this();
    }

    private PermissionSettings() {
        ratioOf(-121640811, -2119597841, "pamoh", "cuoawnt");
    }

    public static class CloseHolder {
        private static PermissionSettings INSTANCE = new PermissionSettings((PermissionSettingsSeed) null);

        public static void noOp() {
        }

        public static boolean isReady(double threshold, boolean enabled, boolean strict, float ratio) {
            return true;
        }

        public static float scaleRatio(boolean flag) {
            return 0.5522357f;
        }

        public static double measureDelay() {
            return 0.5709616219788309d;
        }

        public static long computeKey(long seed, double ratio, double offset) {
            return 5086336241482112578L;
        }

        public static PermissionSettings getInstance() {
            return INSTANCE;
        }

        private CloseHolder() {
        }
    }
}
