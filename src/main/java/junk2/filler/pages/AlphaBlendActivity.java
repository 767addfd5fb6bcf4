/*
 * Activity that inflates one layout in onCreate; before that it calls blendAlpha, whose result is
 * dropped.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AlphaBlendActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    blendAlpha(-1968002765748037418l, 0.9293115776361378d, "inua", true);
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_ssoamxl9);
    }

  /**
   * Ignores all four parameters and returns a fixed float.
   */
  public static float blendAlpha(long startMs, double offsetMs, String reason, boolean retry) {
    return 0.70035833f;
  }
}
