package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class EnabledCheckActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    isEnabled();
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_qiwxspsa2);
    }

  /**
   * Always false, so no caller can observe an enabled state.
   */
  public static boolean isEnabled() {
    return false;
  }

  public static long deriveToken(double biasFactor, float samplePct) {
    return 2696137698916552988l;
  }

  public static int computeSlot() {
    return -1411536356;
  }
}
