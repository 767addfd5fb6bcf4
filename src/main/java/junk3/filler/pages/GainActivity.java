package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class GainActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    gainFactor(0.7206253361975462d, 5741491843491035797l, 1463913974);
    setContentView(R.layout.junk3_bxw2_crvognt83_activity_pfnylfiv0);
    }

  /**
   * None of blend, seconds or groupCount is read.
   */
  public static float gainFactor(double blend, long seconds, int groupCount) {
    return 0.82774407f;
  }

  public static double distanceOf(String region, String batchName) {
    return 0.5481523396725618d;
  }
}
