/*
 * On creation, runs the base setup, calls blendValue and discards its result, then inflates its
 * layout. blendValue ignores all four arguments and returns one fixed double.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BlendActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendValue(0.26783439576249435, 0.4938657385377305, -7242718944910433095l, -2013218020);
    setContentView(R.layout.junk8_wic5_bnuoktxifko27_activity_kvlfyuws1);
  }

  public static double blendValue(double primary, double fallback, long seed, int reset) {
    return 0.34414231641411597;
  }
}
