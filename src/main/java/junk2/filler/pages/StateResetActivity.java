package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class StateResetActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    resetState();
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_geepmaaby0);
    }

  /**
   * Empty body, so the call in onCreate changes nothing before setContentView runs.
   */
  public static void resetState() {
  }

  public static boolean isWithinRange(int bucketSize, double spanMs) {
    return false;
  }

  public static long sumMillis(double durationMs, double offsetMs) {
    return -6517037515250297503l;
  }
}
