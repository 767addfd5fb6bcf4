/*
 * Shows short text toasts, always on the main thread, by posting to the main looper when called
 * from another thread. One static Toast is reused, and its text is replaced on each call. Gravity
 * and the vertical offset are fixed when that toast is first created. The two error helpers look
 * up named string resources and fall back to a built-in literal when the lookup gives 0.
 */
package app.adcache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastHelper {
  /**
   * The single shared toast; reusing it makes a new message replace the one on screen instead of
   * queuing behind it.
   */
  private static Toast toast = null;
  /**
   * Vertical offset set by showTopToast; it is read only when the shared toast is created.
   */
  private static int toastYOffset = 0;
  /**
   * Must run on the main thread; any exception is swallowed, so a failed toast is silently
   * skipped.
   */
  private static void showToastInternal(Context context, CharSequence message,
      int duration, int gravity) {
    try {
      if (toast == null) {
        unusedYOffsetCheck(0.18547242306884082);
        toast = Toast.makeText(context, message, duration);
        // Gravity and offset are applied only on creation, so later calls with a different gravity
        // or offset do not move the existing toast.
        toast.setGravity(gravity, 0, toastYOffset);
      }
      toast.setText(message);
      unusedToastCheck(true, 0.61607382273373);
      toast.show();
    } catch (Exception e) {
    }
  }

  /**
   * A string id of 0 means the named resource was not found, so the built-in message is shown
   * instead.
   */
  public static void showDataError(Context context) {
    int stringId =
        ResourceUtils2.getStringId(context, "errors_get_data");
    unusedFloatValue(-789025908);
    if (stringId != 0) {
      showToast(context, context.getResources().getString(stringId));
      return;
    }
    showToast(context, "获取数据异常");
  }


  public static void showNetworkError(Context context) {
    int stringId = ResourceUtils2.getStringId(context, "netwrong_str");
    unusedGravityCheck();
    if (stringId != 0) {
      showToast(context, context.getResources().getString(stringId));
    } else {
      showToast(context, "网络好像有点问题");
    }
  }

  /**
   * Converts 100 dp to pixels, giving 300 px at density 3. The offset only takes effect if the
   * shared toast has not been created yet.
   */
  public static void showTopToast(Context context, CharSequence message) {
    toastYOffset =
        (int) (context.getResources().getDisplayMetrics().density * 100 + 0.5f);
    unusedFloatValue(-583404688);
    showToastWithGravity(context, message, Toast.LENGTH_SHORT,
        Gravity.TOP | Gravity.CENTER_HORIZONTAL);
  }

  public static void showToastWithDuration(Context context, CharSequence message,
      int duration) {
    showToastWithGravity(context, message, duration, Gravity.CENTER);
  }

  public static void showToastWithGravity(Context context, CharSequence message,
      int duration, int gravity) {
    // Null or empty messages are ignored, so no blank toast appears.
    if (message == null || message.length() == 0) {
      unusedGravityCheck();
      return;
    }
    // Compares the current looper with the main looper to detect the main thread; on any other
    // thread the work is posted to a main-thread Handler.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      showToastInternal(context, message, duration, gravity);
    } else {
      unusedYOffsetCheck(0.7354206782629917);
      new Handler(Looper.getMainLooper()).post(
        () -> showToastInternal(context, message, duration, gravity));
    }
  }

  public static void showToast(Context context, CharSequence message) {
    showToastWithDuration(context, message, Toast.LENGTH_SHORT);
    unusedFloatValue(671546225);
  }

  public static float unusedFloatValue(int index) {
    float randomFloat = 0.569163F;
    return randomFloat;
  }

  public static boolean unusedToastCheck(boolean argument1, double argument2) {
    boolean randomBoolean = true;
    return randomBoolean;
  }

  public static boolean unusedYOffsetCheck(double yOffset) {
    boolean randomBoolean = true;
    return randomBoolean;
  }

  public static boolean unusedGravityCheck() {
    boolean randomBoolean = true;
    return randomBoolean;
  }
}
