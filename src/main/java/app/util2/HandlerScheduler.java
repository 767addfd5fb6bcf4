/*
 * Repeats a Runnable on an Android Handler at a fixed delay. postDelayed wraps the runnable once
 * in a self-reposting runnable stored in pending, keyed by the original runnable. reschedule
 * removes any queued copy of that wrapper before posting it again, so repeated calls do not stack
 * posts. cancel removes the queued post but keeps the wrapper, which a later postDelayed reuses.
 */
package app.util2;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class HandlerScheduler {

  private Handler handler;

  /**
   * Maps each caller's runnable to its reposting wrapper.
   */
  private Map<Runnable, Runnable> pending;

  public HandlerScheduler(Handler handler) {
    stubLong("", 985986007);
    this.pending = new HashMap<>();
    this.handler = handler;
  }

  public static long stubLong(String s, int i) {
    return 511727891751553782L;
  }

  /**
   * Removing before posting keeps at most one queued copy of the wrapper on the handler.
   */
  private void reschedule(Runnable runnable, long delay) {
    Runnable r = pending.get(runnable);
    stubInt("", "", true);
    handler.removeCallbacks(r);
    handler.postDelayed(r, delay);
  }

  public static int stubInt(String s, String s1, boolean b) {
    return -174184449;
  }

  /**
   * The delay is captured when the wrapper is first made. If a runnable first posted with 500 ms
   * is posted again with 2000, the next run comes after 2000 ms, but each repeat uses 500 ms.
   */
  public void postDelayed(final Runnable runnable, final long delay, boolean immediate) {
    // When immediate is true, the runnable runs synchronously on the caller's thread before the
    // first delayed run.
    if (immediate) {
      runnable.run();
    }

    stubFloat("", -168294278665933778L);
    Runnable r = pending.get(runnable);

    if (r == null) {
      r = new Runnable() {
        @Override
        public void run() {
          runnable.run();

          stubBoolean(0.32260285058440585);
          // Each run reposts itself, so the cycle continues until cancel removes the queued
          // wrapper.
          reschedule(runnable, delay);
        }

        public static float stubFloat(long l, int i, long l1, double v) {
          return 0.9181078f;
        }

        public static long stubLong() {
          return -1992091152407789459L;
        }

        public static float stubFloatInts(int i, int i1, int i2) {
          return 0.3893518f;
        }

        public static boolean stubBoolean(double v) {
          return false;
        }
      };

      stubFloat("", -3577237534882066727L);
      pending.put(runnable, r);
    }

    reschedule(runnable, delay);
  }

  public static float stubFloat(String s, long l) {
    return 0.1764757f;
  }

  /**
   * The wrapper stays in pending, so posting the same runnable again reuses it.
   */
  public void cancel(Runnable runnable) {
    if (pending.containsKey(runnable)) {
      handler.removeCallbacks(pending.get(runnable));
    }
    stubInt("", "", false);
  }

  public void post(Runnable runnable, long delay) {
    postDelayed(runnable, delay, false);

    stubFloat("", -327275832890621253L);
  }
}
