/*
 * Forwards each call to android.util.Log with the caller's tag prefixed by a fixed string and
 * returns what Log returns. The level constants mirror Log's, so callers can pass them to println
 * and isLoggable without importing Log.
 */
package app.log;

import android.util.Log;

/**
 * Wrapper for Log with a custom tag prefix.
 */
public class TaggedLog {

  /**
   * Prepended to every tag by tagOf; for example, tag "Cam" is logged as "_V_Cam".
   */
  private static final String TAG_PREFIX = "_V_";

  /**
   * Same values as Log's priorities, for println's priority argument and isLoggable's level.
   */
  public static final int VERBOSE = Log.VERBOSE;
  public static final int DEBUG = Log.DEBUG;
  public static final int INFO = Log.INFO;
  public static final int WARN = Log.WARN;
  public static final int ERROR = Log.ERROR;
  public static final int ASSERT = Log.ASSERT;

  /**
   * Private constructor, so the class is never instantiated or subclassed outside itself and is
   * used only through static methods.
   */
  @SuppressWarnings("unused")
  private TaggedLog() {
  }

  public static int verbose(String tag, String msg) {
    return Log.v(tagOf(tag), msg);
  }

  public static int verbose(String tag, String msg, Throwable tr) {
    return Log.v(tagOf(tag), msg, tr);
  }

  public static int debug(String tag, String msg) {
    return Log.d(tagOf(tag), msg);
  }

  public static int debug(String tag, String msg, Throwable tr) {
    return Log.d(tagOf(tag), msg, tr);
  }

  /**
   * Forwards to Log.i with the throwable, the same way info does without one.
   */
  public static int infoWithThrowable(String tag, String msg, Throwable tr) {
    return Log.i(tagOf(tag), msg, tr);
  }

  @SuppressWarnings("unused")
  public static int info(String tag, String msg) {
    return Log.i(tagOf(tag), msg);
  }

  public static int warn(String tag, String msg) {
    return Log.w(tagOf(tag), msg);
  }

  @SuppressWarnings("unused")
  public static int warn(String tag, Throwable tr) {
    return Log.w(tagOf(tag), tr);
  }

  @SuppressWarnings("unused")
  public static int warn(String tag, String msg, Throwable tr) {
    return Log.w(tagOf(tag), msg, tr);
  }

  public static int error(String tag, String msg, Throwable tr) {
    return Log.e(tagOf(tag), msg, tr);
  }

  @SuppressWarnings("unused")
  public static int error(String tag, String msg) {
    return Log.e(tagOf(tag), msg);
  }

  @SuppressWarnings("unused")
  public static int wtf(String tag, String msg) {
    return Log.wtf(tagOf(tag), msg);
  }

  @SuppressWarnings("unused")
  public static int wtf(String tag, Throwable tr) {
    return Log.wtf(tagOf(tag), tr);
  }

  @SuppressWarnings("unused")
  public static int wtf(String tag, String msg, Throwable tr) {
    return Log.wtf(tagOf(tag), msg, tr);
  }

  /**
   * Only formats tr as Log's stack trace text; nothing is logged and no tag is used.
   */
  @SuppressWarnings("unused")
  public static String stackTraceOf(Throwable tr) {
    return Log.getStackTraceString(tr);
  }

  /**
   * priority is passed to Log.println unchanged, so it should be one of the level constants above.
   */
  @SuppressWarnings("unused")
  public static int println(int priority, String tag, String msg) {
    return Log.println(priority, tagOf(tag), msg);
  }

  /**
   * Unlike the logging methods, passes the tag unprefixed, so it queries the level of tag itself,
   * not of the prefixed tag the messages are written under.
   */
  public static boolean isLoggable(String tag, int level) {
    return Log.isLoggable(tag, level);
  }

  /**
   * Plain string concatenation, so a null tag becomes "_V_null".
   */
  private static String tagOf(String tag) {
    return TAG_PREFIX + tag;
  }
}
