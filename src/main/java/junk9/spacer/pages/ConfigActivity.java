/*
 * onCreate passes two flags, a level and a weight to applyConfig before setting the layout, but
 * applyConfig has an empty body, so the call changes no state. scoreEntry, readLevel and
 * formatHeader each return a fixed value and ignore every argument.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ConfigActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyConfig(true, true, 907125378, 0.3961223760273911);
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_yqkjkufp4);
  }

  public static void applyConfig(boolean high, boolean active, int level, double weight) {
  }

  public static double scoreEntry(float scale, long size, int seed, String alt) {
    return 0.24752195456049242;
  }

  public static int readLevel() {
    return 1414518681;
  }

  public static String formatHeader(float scale, String name) {
    return "giovvi";
  }
}
