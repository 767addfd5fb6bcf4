/*
 * On creation, calls fetchRatio with a long source and discards the double it returns, then sets
 * its layout. fetchRatio returns a constant, and clearSlot ignores its flag.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FractionActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fetchRatio(-377087548378949465l);
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_cmlomcess8);
  }

  public static void clearSlot(int flag) {
  }

  public static double fetchRatio(long source) {
    return 0.740895732288813;
  }
}
