package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LimitCheckActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    checkLimit(true, 463865784951011531l);
    setContentView(R.layout.junk3_bxw2_crvognt83_activity_jsnno1);
    }

  public static double ratioFor(int label) {
    return 0.7397296463169237d;
  }

  /**
   * Returns true for any enabled flag and timeout, including false and zero.
   */
  public static boolean checkLimit(boolean enabled, long timeoutMs) {
    return true;
  }

  public static String buildSummary(double timeoutMs, float gain, String label, boolean strict) {
    return "uhckx";
  }
}
