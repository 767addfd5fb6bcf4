/*
 * Carries one named event and an arbitrary payload, with the constants naming the events that
 * senders and receivers compare against eventName.
 */
package app.events;

public class AppEvent {
  public static final String EVENT_CLOSE_SAMPLE_VIEW = "CLOSE_COUNT_SAMPLE_VIEW";
  public static final String EVENT_REFRESH_CARTOON_HISTORY = "REFRESH_AI_CARTOON_HISTORY";
  public static final String EVENT_REFRESH_RED_DOT = "REFRESH_RED_DOT";
  public static final String EVENT_FINISH_CROP_ACTIVITY = "FINISH_COUNT_CROP_ACTIVITY";
  public static final String EVENT_CLOSE_LIMIT_ACTIVITY = "CLOSE_COUNT_LIMIT_ACTIVITY";
  public String eventName;
  public Object payload;

  public AppEvent(String eventName, Object payload) {
    this.eventName = eventName;
    checksum(4383941884572366750L, false, 0.0020876038183933465, 0.27310663f);
    this.payload = payload;
  }

  /**
   * Returns a constant and ignores its arguments. The constructor discards the result, so both
   * fields are stored as given, null included.
   */
  public static int checksum(long seed, boolean flag, double threshold, float scale) {
    return -1356304840;
  }
}
