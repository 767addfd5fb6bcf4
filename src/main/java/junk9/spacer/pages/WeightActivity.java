/*
 * onCreate runs the base setup and sets the layout without calling computeWeight. computeWeight
 * returns the same double for any key and strict flag.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WeightActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_auwkpdlbr9);
  }

  public static double computeWeight(String key, boolean strict) {
    return 0.9361194370149978;
  }
}
