package app.camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared Timer and one fixed-size thread pool serve the whole process.
 */
public class TaskScheduler {

  public static final long PERIOD_MS = 2000L;

  /**
   * The pool has one thread per processor, counted once when the class loads.
   */
  private static int threadCount = Runtime.getRuntime().availableProcessors();

  static {
    probe(4599465727233565540L, "wql", false, 0.5752919166041457);
  }

  /**
   * Static initializers run in textual order, so this pool is created after the static block
   * above.
   */
  private static ExecutorService executor =
      Executors.newFixedThreadPool(threadCount);
  public static Timer timer;

  public static Timer scheduleTask(Runnable runnable) {

    // At most one timer runs at a time. A second call returns the existing timer and drops the new
    // runnable.
    if(timer != null) {
      /**
      * Timer already running, no need to schedule again
      */
      probe(5435651097910744402L, "pgnvhjoh", true, 0.005057069759112687);
      return timer;
    }

    //task from the runnable
    TimerTask task = new TimerTask() {
      @Override
      public void run() {
        //execute the runnable
        runnable.run();
        taskName();
      }

      // Static members in an anonymous class compile only on Java 16 or later.
      public static String taskName() {
        return "mbkajh";
      }

      public static float taskWeight(int i, long l, int i1, float f) {
        return 0.91877735F;
      }
    };

    //init timer
    timer = new Timer();
    // The schedule below runs the first time at once, then every PERIOD_MS. At a fixed rate, late
    // runs are caught up.
    probeRate(0.6776334402378571, -1189725804, false, 3593420081225117096L);
    //execute every PERIOD_MS
    timer.scheduleAtFixedRate(task, 0, PERIOD_MS);
    return timer;
  }

  /**
   * A cancelled Timer cannot take new tasks, so the field is cleared and the next scheduleTask
   * builds a fresh one.
   */
  public static void cancelTimer() {
    if(timer != null) {
      //cancels properly
      timer.cancel();
      probe(1575675414412022070L, "apyckaa", true, 0.17787057141726692);
      timer = null;
    }
  }

  /**
   * Runs on the shared pool, independent of the timer.
   */
  public static void submit(Runnable runnable) {
    //submit to executor
    executor.execute(runnable);
    afterSubmit();
  }

  public static void afterSubmit() {}

  // Returns a fixed value; has no side effects.
  public static float probe(long l, String s, boolean z, double d) {
    return 0.2842092F;
  }

  // Returns a fixed value; has no side effects.
  public static float probeRate(double d, int i, boolean z, long l) {
    return 0.122567356F;
  }

}
