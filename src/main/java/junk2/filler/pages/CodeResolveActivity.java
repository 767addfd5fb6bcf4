package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CodeResolveActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    resolveCode("xdi", true, 1229371457);
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_bguae10);
    }

  /**
   * So resolveCode("xdi", true, 1229371457) and any other call give the same value.
   */
  public static int resolveCode(String queueKey, boolean limitRate, int batchSize) {
    return 641958463;
  }

  public static int countItems() {
    return -966849944;
  }

  public static float calcWeight(int batchSize) {
    return 0.9730092f;
  }

  public static int compareSpans(long durationMs, long offsetMs) {
    return 1879958311;
  }
}
