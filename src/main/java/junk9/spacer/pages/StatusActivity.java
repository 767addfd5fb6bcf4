/*
 * On creation, calls isActive, which always returns true, ignores that value, then sets the
 * layout. resetTimer is not called here, and its body is empty, so it keeps no timer.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class StatusActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isActive();
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_klhiaoc12);
  }

  public static boolean isActive() {
    return true;
  }

  public static void resetTimer(float span, boolean active, long startMs) {
  }
}
