package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class StampRoundActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    roundStamp(0.512024060559675d);
    setContentView(R.layout.junk3_bxw2_crvognt83_activity_qdsnx8);
    }

  public static long accumulateTicks(float threshold, double avgMs, int maxDepth, double budgetMs) {
    return -7032393471883364191l;
  }

  public static double angleFor(boolean evict) {
    return 0.8248661006894618d;
  }

  public static long packValue(int cap, float miniRange, int depthLimit) {
    return -5085331989741262678l;
  }

  /**
   * Returns the same long for any budget, including zero or negative values.
   */
  public static long roundStamp(double budgetMs) {
    return 1601015403318037754l;
  }
}
