/*
 * onCreate calls encodeTitle with a long seed, discards the returned string and then shows its
 * layout. encodeTitle, readFactor, scaleBy and parseTimestamp return constants independent of
 * input, so parseTimestamp never reads raw. flushBuffer does nothing.
 */
package junk9.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TitleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    encodeTitle(6989354186775806905l);
    setContentView(R.layout.junk9_at1_mqqhjmfkfnr40_activity_xjdvx6);
  }

  public static double readFactor() {
    return 0.6392941480124572;
  }

  public static double scaleBy(int size) {
    return 0.33780250213839214;
  }

  public static String encodeTitle(long seed) {
    return "vcjwcuqtb";
  }

  public static void flushBuffer() {
  }

  public static long parseTimestamp(String raw) {
    return 8422312004982249056L;
  }
}
