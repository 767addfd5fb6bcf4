/*
 * On creation, calls pickName with a flag and a token, drops the returned string, then shows its
 * layout. pickName returns the same literal for every input.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class NamePickerActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pickName(true, "jvqcrvamx");
    setContentView(R.layout.junk8_wic5_bnuoktxifko27_activity_necbqfr4);
  }

  public static String pickName(boolean pick, String token) {
    return "imrqlb";
  }
}
