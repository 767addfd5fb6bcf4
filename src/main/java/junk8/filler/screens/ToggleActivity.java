/*
 * On creation, calls isEnabled, whose result is always true and goes unused, then inflates the
 * activity's layout resource.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ToggleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabled();
    setContentView(R.layout.junk8_wic5_bnuoktxifko27_activity_vyhvs0);
  }

  public static boolean isEnabled() {
    return true;
  }
}
