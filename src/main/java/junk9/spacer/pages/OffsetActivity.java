/*
 * onCreate only calls the base setup and sets the layout, and none of the static helpers run
 * there. readOffset returns a fixed negative int and isOverflow always returns true. applyShift,
 * storeSample and recordEvent have empty bodies and keep no state.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OffsetActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_olyunsm7);
  }

  public static int readOffset() {
    return -1814164785;
  }

  public static void applyShift(double bias, float span, double base, boolean active) {
  }

  public static void storeSample(int bias, double ratio) {
  }

  public static boolean isOverflow(float weight, float bias, double base, boolean active) {
    return true;
  }

  public static void recordEvent(long currentMs, float delta, long floor, int org) {
  }
}
