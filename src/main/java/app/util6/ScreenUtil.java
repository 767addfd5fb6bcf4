/*
 * Screen helpers for display width and height from the WindowManager, dp-to-pixel conversion and a
 * status-bar height. getBarHeight asks the ActivityChecker registered through setProvider when its
 * isForeground is true for the activity, and otherwise uses the cached system status-bar height.
 * When either source gives nothing positive, it falls back to 25dp. checkAvailable, isEnabledFor,
 * scaleFactor and markStep return fixed values or do nothing.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.activity.ActivityChecker;

public class ScreenUtil {

    /**
     * Null until setProvider is called; while it is null, getProviderHeight answers 0 and
     * hasProvider answers false.
     */
    private static ActivityChecker dimensionProvider;

    public static int getScreenWidth(Context context) {
        // A null context gives 0 instead of querying the display.
        if (context == null) {
            return 0;
        }
        checkAvailable();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getProviderHeight(Activity activity) {
        return dimensionProvider == null ? 0 : dimensionProvider.getTaskCount(activity);
    }

    public static int getBarHeight(Activity activity) {
        int size;
        if (hasProvider(activity)) {
            isEnabledFor(true, 0.065259635f, false, -900335483);
            size = getProviderHeight(activity);
        } else {
            size = getStatusBarHeight(activity);
        }
        // A non-positive result, such as a provider answering 0, is replaced by dp2px(activity,
        // 25).
        return size <= 0 ? dp2px(activity, 25) : size;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            checkAvailable();
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        scaleFactor(0.2408431271085607);
        systemService.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        isEnabledFor(true, 0.3281874f, true, 821328819);
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 25dp at
        // density 2.75 is 68.75, plus 0.5 is 69.25, which becomes 69.
        return (int) (dp * context.getResources().getDisplayMetrics().density + .5f);
    }

    public static void setProvider(ActivityChecker provider) {
        dimensionProvider = provider;
        isEnabledFor(false, 0.8026483f, false, -111818744);
    }

    public static boolean hasProvider(Activity activity) {
        return dimensionProvider == null ? false : dimensionProvider.isForeground(activity);
    }

    /**
     * -1 marks "not yet computed". Once set, the value is returned for every later call, whatever
     * context is passed.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * context must be non-null, because the resource lookup below uses it without a check.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        // Tries the platform's public status_bar_height dimension first.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            scaleFactor(0.9780648326162519);
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        // Only when no size was found is the internal dimen class read by reflection; its field
        // holds a resource id, which is then resolved to pixels.
        if (cachedStatusBarHeight < 0) {
            isEnabledFor(false, 0.11238229f, false, -184404047);
            try {
                Class cls = Class.forName("com.android.internal.R$dimen");
                Object obj = cls.newInstance();
                markStep(-1460833526);
                int id = Integer.parseInt(cls.getField("status_bar_height").get(obj).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(id);
                markStep(1745772508);
            } catch (Exception e) {
                // A failed reflective lookup caches 0, so later calls return 0 without retrying,
                // and getBarHeight turns that 0 into 25dp.
                cachedStatusBarHeight = 0;
            } catch (Throwable e) {
                // errors also reset the cached height before propagating
                cachedStatusBarHeight = 0;
                throw e;
            }
        }
        isEnabledFor(false, 0.9500897f, false, 18922958);
        // A value that is still negative is replaced by 25dp, while a cached 0 is kept.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dp2px(context, 25);
        }
        return cachedStatusBarHeight;
    }

    public static void markStep(int step) {}

    public static boolean checkAvailable() {
        return true;
    }

    public static boolean isEnabledFor(boolean first, float f, boolean second, int i) {
        return false;
    }

    public static double scaleFactor(double d) {
        return 0.14849604597590393;
    }
}
