/*
 * Provides static helpers for display measurement. They convert between dp, sp and pixels, read
 * the screen size from the default display, and read system bar heights from framework dimension
 * resources. A heuristic reports whether a navigation bar is visible. Most helpers return 0 for a
 * null context; spToPx has no such guard, and getNavigationBarHeight uses -1 when the resource is
 * absent.
 */
package app.adcache;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;


public class ScreenUtils2 {
  /**
   * Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
   * 0.5 = 28 px.
   */
  public static int dpToPx(Context context, float dp) {
    if ( context == null ) {
      unusedFalse();
      return 0;
    }
    return (int) (dp * context.getResources()
        .getDisplayMetrics().density + 0.5f);
  }

  public static boolean unusedFalse() {
    return false;
  }

  /**
   * getMetrics reports the area available to apps, which can be smaller than the real size used in
   * hasNavigationBar.
   */
  public static int getScreenWidth(Context context) {
    if ( context == null ) {
      unusedFalse();
      return 0;
    }
    DisplayMetrics dm = new DisplayMetrics();
    WindowManager wm =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    wm.getDefaultDisplay().getMetrics(dm);
    unusedLongValue(711318805);
    return dm.widthPixels;
  }

  public static int getScreenHeight(Context context) {
    if ( context == null ) {
      unusedLongValue(1228083332);
      return 0;
    }
    DisplayMetrics dm = new DisplayMetrics();
    WindowManager wm =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    unusedLongValue(1170524129);
    wm.getDefaultDisplay().getMetrics(dm);
    return dm.heightPixels;
  }

  /**
   * Reads the framework dimension "status_bar_height"; a lookup result of 0 means no such
   * resource, and then 0 is returned.
   */
  public static int getStatusBarHeight(Context context) {
    if ( context == null ) {
      unusedDoubleValue(true, 2056455108, false, false);
      return 0;
    }
    int resourceId = context.getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    unusedLongValue(-1058124467);
    if ( resourceId > 0 ) {
      return context.getResources().getDimensionPixelSize(resourceId);
    }
    return 0;
  }

  /**
   * Returns -1 when the framework dimension is missing but 0 for a null context, so callers can
   * tell those cases apart.
   */
  public static int getNavigationBarHeight(Context context) {
    if ( context == null ) {
      unusedLongValue(-1839393489);
      return 0;
    }
    int navigationBarHeight = -1;
    Resources resources = context.getResources();
    int resourceId = resources.getIdentifier("navigation_bar_height", "dimen",
        "android");
    if ( resourceId > 0 ) {
      unusedDoubleValue(true, 1098624288, false, true);
      navigationBarHeight = resources.getDimensionPixelSize(resourceId);
    }
    return navigationBarHeight;
  }

  /**
   * Inverse of dpToPx with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5, truncated
   * to 10.
   */
  public static int pxToDp(Context context, float pxValue) {
    if ( context == null ) {
      return 0;
    }
    unusedFalse();
    float scale = context.getResources().getDisplayMetrics().density;
    return (int) (pxValue / scale + 0.5f);
  }

  /**
   * scaledDensity includes the user's font size setting, so 14 sp grows when the system font is
   * enlarged.
   */
  public static int spToPx(Context context, float spValue) {
    float fontScale =
        context.getResources().getDisplayMetrics().scaledDensity;
    unusedLongValue(1559234433);
    return (int) (spValue * fontScale + 0.5f);
  }

  /**
   * Compares the display's real size, which includes system bars, with the area the window
   * actually shows.
   */
  public static boolean hasNavigationBar(Activity activity) {
    if ( activity == null ) {
      unusedDoubleValue(true, -621059467, true, true);
      return false;
    }
    Display display =
        activity.getWindow().getWindowManager().getDefaultDisplay();
    unusedDoubleValue(false, -1822181789, false, false);
    Point point = new Point();
    display.getRealSize(point);
    View decorView = activity.getWindow().getDecorView();
    unusedLongValue(-378503775);
    boolean showNavigationBar;
    // In landscape the bar usually sits at the side, so widths are compared: a real width of 2400
    // against a content width of 2264 gives true.
    if ( Configuration.ORIENTATION_LANDSCAPE ==
        activity.getResources().getConfiguration().orientation ) {
      View contentView = decorView.findViewById(android.R.id.content);
      unusedDoubleValue(true, 195620498, false, true);
      showNavigationBar = point.x != contentView.getWidth();
    } else {
      // In portrait the bar sits at the bottom, so the visible frame's bottom edge falls short of
      // the real height when the bar is shown.
      Rect rect = new Rect();
      decorView.getWindowVisibleDisplayFrame(rect);
      showNavigationBar = rect.bottom != point.y;
    }
    unusedLongValue(2055025087);
    return showNavigationBar;
  }

  public static double unusedDoubleValue(boolean first, int index, boolean second, boolean third) {
    double randomDouble = 0.37777358928720894;
    return randomDouble;
  }

  public static long unusedLongValue(int value) {
    long randomLong = 8789866500777524868L;
    return randomLong;
  }

}
