/*
 * onCreate only runs the base setup and sets its layout, and it calls none of the static helpers.
 * Each helper ignores its parameters: checkBounds returns false, describeState, measureLevel and
 * currentStamp return fixed values, and applyMode has an empty body.
 */
package junk9.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class StateActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_at1_mqqhjmfkfnr40_activity_aypxfcotm1);
  }

  public static boolean checkBounds(double gain, int index, double cap, double floor) {
    return false;
  }

  public static String describeState(long threshold, boolean visible, long timeoutMs) {
    return "uumxqa";
  }

  public static double measureLevel(long threshold, int trim, String note) {
    return 0.9096052365454022;
  }

  public static void applyMode(int count) {
  }

  public static long currentStamp() {
    return 2011103707013578077L;
  }
}
