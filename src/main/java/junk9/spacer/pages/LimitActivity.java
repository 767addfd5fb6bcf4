/*
 * onCreate calls readLimit, ignores the fixed int it returns, and then sets the layout.
 * isValidEntry always returns false for any threshold, suffix and org, and nothing here calls it.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LimitActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readLimit();
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_aohnrbhyp1);
  }

  public static int readLimit() {
    return 305528232;
  }

  public static boolean isValidEntry(long threshold, String suffix, int org) {
    return false;
  }
}
