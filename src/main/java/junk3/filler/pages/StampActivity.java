package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class StampActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    stampAt(0.4103999826691007d, 1639897352);
    setContentView(R.layout.junk3_bxw2_crvognt83_activity_yiyktsd3);
    }

  /**
   * Score and depth are not read, so every call returns the same long.
   */
  public static long stampAt(double score, int depth) {
    return 6020295367970186412l;
  }

  public static void flushBuffer(long timeoutMs, String fallback) {
  }

  public static int scoreBand(double durationMs, float biasFactor, long extraMs) {
    return 1145223119;
  }

  public static double thresholdFor(int start, float bucketSize, String seed) {
    return 0.7905854266423361d;
  }

  public static void initPool() {
  }
}
