package app.adcache;

import android.content.Context;

import java.util.Locale;

/**
 * Formats a count of seconds for countdown texts: "HH:mm:ss", or "mm:ss" under one hour.
 */
public class DurationFormatter {
  private static final DurationFormatter instance = new DurationFormatter();

  public static DurationFormatter getInstance(Context context) {
    return instance;
  }

  public String formatDuration(int seconds) {
    int hours = seconds / 3600;
    int minutes = seconds % 3600 / 60;
    if (hours > 0) {
      return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds % 60);
    }
    return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds % 60);
  }
}
