/*
 * onCreate calls wrapLabel with a string, discards the result and sets its layout. wrapLabel and
 * buildKey return fixed strings that do not contain the input, mixLevel returns a constant double,
 * and trackRange has an empty body.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WrapActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    wrapLabel("yrlvpj");
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_nkggo11);
  }

  public static String wrapLabel(String payload) {
    return "bdgqojcdu";
  }

  public static void trackRange(long end, long start) {
  }

  public static double mixLevel(double primary, long timeoutMs) {
    return 0.23509235869193146;
  }

  public static String buildKey(float delta, int width) {
    return "bybyed";
  }
}
