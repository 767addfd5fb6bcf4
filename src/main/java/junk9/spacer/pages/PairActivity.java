/*
 * On creation, calls sumPair with two ints, discards the long it returns and shows the layout.
 * sumPair's result does not depend on left or right. isPositive always returns true, and readTag
 * returns a fixed string.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class PairActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sumPair(-407676447, 1436015369);
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_bjjvnyjj0);
  }

  public static boolean isPositive(double ratio) {
    return true;
  }

  public static String readTag() {
    return "snxk";
  }

  public static long sumPair(int left, int right) {
    return -5048224367731653498l;
  }
}
