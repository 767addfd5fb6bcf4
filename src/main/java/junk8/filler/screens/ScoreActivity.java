/*
 * onCreate calls scoreFor, discards the result and inflates its layout. Every static helper here
 * ignores its parameters and returns a fixed value, so no output depends on input, including null
 * strings.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScoreActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreFor(137883408, "jbgd");
    setContentView(R.layout.junk8_wic5_bnuoktxifko27_activity_jqrtxfj3);
  }

  public static boolean isReady(long value, long margin, int width) {
    return false;
  }

  public static String buildLabel(boolean active, boolean isReady, int attempt, boolean ready) {
    return "ypcqrqxbs";
  }

  /**
   * This is the only helper that onCreate calls, and it reads neither the index nor the code.
   */
  public static double scoreFor(int index, String code) {
    return 0.8113651778471335;
  }

  public static long parseOffset(String payload, long baseValue) {
    return -191016575763581032L;
  }

  public static String formatTag(long requestId, String payload) {
    return "mwuor";
  }
}
