/*
 * During onCreate, calls mixCounts with an int start and two long bounds, discards the result, and
 * then sets its layout. mixCounts returns one negative int constant without reading start, min or
 * max. labelFor, readBase, readSuffix and readNoise likewise return fixed values.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MixActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixCounts(-1158769001, -5970316232555528433l, 9019989391208024820l);
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_vfkfjk3);
  }

  public static String labelFor(int delta) {
    return "gwdfwygg";
  }

  public static int readBase() {
    return 1929868267;
  }

  public static String readSuffix() {
    return "iknlyrcfc";
  }

  public static int mixCounts(int start, long min, long max) {
    return -244393676;
  }

  public static double readNoise() {
    return 0.3095426194698808;
  }
}
