package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ValueMixActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    mixValue(0.046931386f, "nybdyglfbu");
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_wpcjg12);
    }

  /**
   * Neither gain nor identity is read, so a null identity gives the same result as any other.
   */
  public static float mixValue(float gain, String identity) {
    return 0.4853415f;
  }

  public static String renderHint(int poolSize, String tag) {
    return "nid";
  }

  public static long hashLabel(String seed) {
    return 8356674671782789904l;
  }

  public static String describeMode() {
    return "klsjjrre";
  }

  public static double measureDistance(int retryCount, String title, float score, boolean priorityFlag) {
    return 0.08857199177075037d;
  }
}
