/*
 * onCreate sets the layout first, then calls computeSlot and discards its result. computeSlot
 * returns the same int on every call.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SlotActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_ulwtcos6);
    computeSlot();
  }

  public static int computeSlot() {
    return 400342553;
  }
}
