/*
 * On creation, calls computeRatio, ignores the constant double it returns, and then sets the
 * content view to its layout resource.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RatioActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRatio();
    setContentView(R.layout.junk8_wic5_bnuoktxifko27_activity_fenxxum2);
  }

  public static double computeRatio() {
    return 0.3127448840924587;
  }
}
