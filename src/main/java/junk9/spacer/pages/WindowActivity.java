/*
 * On creation, passes two long values to updateWindow and then sets the layout. updateWindow has
 * an empty body, so no window state changes. estimateDelta returns a fixed double whatever its
 * inputs.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WindowActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    updateWindow(-3968295482079943812l, 6390790365885933725l);
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_itbovv10);
  }

  public static void updateWindow(long base, long shift) {
  }

  public static double estimateDelta(boolean primary, double root, boolean empty, double weight) {
    return 0.4574548688469049;
  }
}
