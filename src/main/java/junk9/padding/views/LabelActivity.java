/*
 * Calls readLabel during onCreate, ignores the returned string and then inflates its layout.
 * countItems, readLabel and estimateWeight each return one fixed value, and estimateWeight ignores
 * all four of its arguments.
 */
package junk9.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LabelActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readLabel();
    setContentView(R.layout.junk9_at1_mqqhjmfkfnr40_activity_wuaynjwu3);
  }

  public static int countItems() {
    return 657595314;
  }

  public static String readLabel() {
    return "vkulvar";
  }

  public static float estimateWeight(long span, float bias, int mask, long limit) {
    return 0.35861188f;
  }
}
