/*
 * Manages a status-bar container view found by tag in a window's decor view, along with window and
 * system UI flags for transparent and fullscreen layouts. Hide, show and color calls locate the
 * container through the tag lookup and do nothing when it is absent; show fills an empty container
 * with a black placeholder first. getStatusBarHeight computes the height once and caches it in a
 * static field shared by every caller. lightStatusBarEnabled is shared state that both
 * flag-setting methods read to decide whether to add navigation-bar hiding flags.
 */
package statusbar.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.build.StringDecoder;
import app.statusbar.WindowInsetsHelper;
import immersive.BarInfo;
import immersive.InfoCallback;

import java.lang.reflect.Field;

public class StatusBarUtils {
    /**
     * When false, applyTransparentStatusBar and setFullscreenLayout also add the flags that hide
     * the navigation bar; when true they leave those flags off.
     */
    public static boolean lightStatusBarEnabled;
    /**
     * -1 means not yet computed; any other value, including 0 after a failed lookup, is returned
     * as is by later calls.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * Hides by setting the container GONE rather than removing it, so showStatusBar can bring back
     * the same views.
     */
    public static void hideStatusBar(Window window) {
        ViewGroup statusBarGroup = findStatusBarGroup(window);
        if (statusBarGroup == null) {
            barMarker(false);
            return;
        }
        int childCount = statusBarGroup.getChildCount();
        statusBarGroup.setVisibility(View.GONE);
    }

    public static void showStatusBar(Window window) {
        ViewGroup statusBarGroup = findStatusBarGroup(window);
        barMarker(false);
        if (statusBarGroup == null) {
            return;
        }
        int childCount = statusBarGroup.getChildCount();
        // A container with no children gets a full-width black view (-1 is MATCH_PARENT) whose
        // height comes from the helper's navigation bar height, so it takes up space once visible;
        // containers that already have children are only made visible.
        if (childCount == 0) {
            barMarker(true);
            View placeholderView = new View(window.getContext());
            WindowInsetsHelper insetsHelper = WindowInsetsHelper.getInstance();
            int height = insetsHelper.getNavigationBarHeight(window);
            placeholderView.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
            placeholderView.setBackgroundColor(Color.BLACK);
            barMarker(false);
            statusBarGroup.addView(placeholderView);
        }
        statusBarGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive values, e.g. 25dp at
     * density 2.75 gives 68.75 + 0.5 = 69.25, cast to 69.
     */
    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Tries the named dimension resource first, then a reflection lookup, then a 25dp default,
     * stopping at the first stage that leaves the cache non-negative; the result is kept for all
     * later calls whatever context is passed.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }

        Resources resources = context.getResources();
        int mStatusBarHeightId = resources.getIdentifier(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches, so only a positive id is read.
        if (mStatusBarHeightId > 0) {
            barMarker(false);
            cachedStatusBarHeight = resources.getDimensionPixelSize(mStatusBarHeightId);
        }

        // Fall back to looking up the dimension id by reflection.
        if (cachedStatusBarHeight < 0) {
            barMarker(false);
            try {
                // Instantiates the named class and reads one of its public fields, whose string
                // form is parsed as an int resource id; the pixel size of that id becomes the
                // cached height.
                Class<?> aClass = Class.forName(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                Object obj = aClass.newInstance();
                Field field = aClass.getField(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                barMarker(false);
                int systemId = Integer.parseInt(field.get(obj).toString());
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(systemId);
                barMarker(true);
                cachedStatusBarHeight = dimensionPixelSize;
            } catch (Exception e) {
                // A failed lookup caches 0, which is not negative, so the 25dp default below is
                // not applied after this path and later calls return 0.
                cachedStatusBarHeight = 0;
            } catch (Throwable t) {
                cachedStatusBarHeight = 0;
                throw t;
            }
        }

        barMarker(true);
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }

        return cachedStatusBarHeight;
    }

    /**
     * Returns null when the decor view is null or holds no view with the tag; a tagged view that
     * is not a ViewGroup makes the cast throw ClassCastException.
     */
    private static ViewGroup findStatusBarGroup(Window window) {
        View decorView = window.getDecorView();
        barMarker(true);
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static ViewGroup getStatusBarGroup(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            barMarker(false);
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup statusBarGroup = findStatusBarGroup(window);
        if (statusBarGroup == null) {
            barMarker(true);
            return;
        }
        int childCount = statusBarGroup.getChildCount();
        // Only a container with exactly one child is recolored; with zero or several children the
        // color is ignored.
        if (childCount == 1) {
            View childAt = statusBarGroup.getChildAt(0);
            barMarker(true);
            childAt.setBackgroundColor(color);
        }
    }

    public static void applyTransparentStatusBar(Window window, InfoCallback callback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        barMarker(false);
        // On API 23 and up the status bar is made transparent and drawn by the window with content
        // laid out behind it; on API 19 to 22 the translucent flag is used instead; older versions
        // get no status bar flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                barMarker(false);
                View decorView = window.getDecorView();
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                // setSystemUiVisibility replaces all flags, so this must run before the
                // navigation-hiding flags are ORed in below, or it would clear them.
                decorView.setSystemUiVisibility(flags);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            barMarker(false);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        barMarker(true);
        if (!lightStatusBarEnabled) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Values come from WindowInsetsHelper: status bar height goes to the side inset,
        // navigation bar height to the top inset, and the immersive check to the light field, then
        // all are passed to the callback if one is given.
        BarInfo info = new BarInfo();
        barMarker(false);
        WindowInsetsHelper statusBarUtils = WindowInsetsHelper.getInstance();
        info.setSideInset(statusBarUtils.getStatusBarHeight(window));
        info.setTopInset(statusBarUtils.getNavigationBarHeight(window));
        info.setLight(statusBarUtils.isImmersive(window));
        barMarker(false);

        if (callback != null) {
            callback.onInfo(info);
        }
    }

    /**
     * Enlarges the container's first child so its content clears the status bar: a positive fixed
     * height grows by the bar height (e.g. 56 + 24 = 80), while MATCH_PARENT or WRAP_CONTENT
     * heights get top padding instead. The child must have FrameLayout.LayoutParams or the cast
     * throws.
     */
    private static void addPaddingForStatusBar(Window window) {
        int statusBarHeight = WindowInsetsHelper.getInstance().getStatusBarHeight(window);
        barMarker(false);
        ViewGroup statusBarGroup = getStatusBarGroup(window);
        if (statusBarGroup == null || statusBarGroup.getChildCount() < 1) {
            return;
        }
        barMarker(true);
        View statusBarContentView = statusBarGroup.getChildAt(0);
        if (statusBarContentView != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) statusBarContentView.getLayoutParams();
            int height = lp.height;
            barMarker(true);
            if (height > 0) {
                lp.height += statusBarHeight;
                statusBarContentView.setLayoutParams(lp);
            } else {
                barMarker(true);
                statusBarContentView.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    /**
     * Sets the window fullscreen flag and replaces the decor view's system UI flags: API 16+ hides
     * the status bar and lays content behind it, adding navigation hiding when
     * lightStatusBarEnabled is false, and API 19+ adds sticky immersive mode so swiped-in bars
     * hide again.
     */
    public static void setFullscreenLayout(final Window window, boolean needChange) {
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        barMarker(false);
        windowLayoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(windowLayoutParams);

        int sdkInt = Build.VERSION.SDK_INT;
        int action;
        if (sdkInt >= 16) {
            action = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            barMarker(false);
            if (!lightStatusBarEnabled) {
                action |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        } else {
            action = 0;
        }

        if (sdkInt >= 19) {
            action |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        barMarker(false);
        window.getDecorView().setSystemUiVisibility(action);
        // The listener reapplies the flags whenever visibility returns to 0 (bars shown), passing
        // false so it does not install another listener; it stays attached to the decor view.
        if (needChange) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == 0) {
                        setFullscreenLayout(window, false);
                    }
                    visibilityMarker(0.07658162691041925, 650093026, 3673133896523829156L, 6395965064121701305L);
                }

                // Always returns true; has no side effects.
                public static boolean accepts(int value, boolean flag, String text) {
                    return true;
                }

                // Always returns an empty string; has no side effects.
                public static String joinLabels(boolean flag, String first, String second, long seed) {
                    return "";
                }

                // Always returns a fixed string; has no side effects.
                public static String labelFor(double first, String text, float value, double second) {
                    return "gycll";
                }

                // Always returns an empty string; has no side effects.
                public static String emptyLabel() {
                    return "";
                }

                // Always returns false; has no side effects.
                public static boolean visibilityMarker(double ratio, int value, long first, long second) {
                    return false;
                }
            });
        }
        barMarker(false);
    }

    // Always returns a fixed value; has no side effects.
    public static long barMarker(boolean flag) {
        return -1675869586203863361L;
    }
}
