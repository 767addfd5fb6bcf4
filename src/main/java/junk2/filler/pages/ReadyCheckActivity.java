package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ReadyCheckActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_asedimc11);
    isReady(0.48053638100415974d, false, 1565777195, true);
    }

  /**
   * Returns true regardless of the decay rate, flags or size passed in.
   */
  public static boolean isReady(double decayRate, boolean patternFlags, int mediaSize, boolean remapRules) {
    return true;
  }

  public static int scaleValue(int poolSize, float selector, double scaleFactor, boolean loadState) {
    return -1194444530;
  }
}
