/*
 * Sets its layout first and only afterwards calls isAligned, discarding the result. isAligned
 * always returns true, sampleRate returns a fixed float, and logEntry does nothing with its
 * arguments.
 */
package junk9.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AlignActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_at1_mqqhjmfkfnr40_activity_rcnwt4);
    isAligned(-277582786, -1985606535, 0.39106894487379906);
  }

  public static boolean isAligned(int current, int target, double threshold) {
    return true;
  }

  public static float sampleRate() {
    return 0.29222232f;
  }

  public static void logEntry(int step, String note) {
  }
}
