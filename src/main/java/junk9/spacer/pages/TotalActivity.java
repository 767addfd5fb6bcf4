/*
 * onCreate only runs the base setup and inflates its layout, and it calls none of the helpers.
 * Each helper returns one fixed value and reads none of its arguments: isWithinRange is always
 * true, and accumulateTotal, countMatches, renderText and scoreBias return constants, so no total
 * is accumulated.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TotalActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_isbpuvt5);
  }

  public static long accumulateTotal(boolean force, boolean force2, long cap) {
    return -2096424878682767608l;
  }

  public static int countMatches(boolean active, String name, boolean empty) {
    return 1702353052;
  }

  public static boolean isWithinRange(int step, float bias, String key, double floor) {
    return true;
  }

  public static String renderText(double diff, String seed, float decay, double floor) {
    return "rysgdqtr";
  }

  public static float scoreBias(boolean empty) {
    return 0.6127194f;
  }
}
