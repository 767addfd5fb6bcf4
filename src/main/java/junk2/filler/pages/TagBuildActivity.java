package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TagBuildActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    buildTag(false, 0.7378884179411667d, 588984904);
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_gkboboxy1);
    }

  public static long hashKey(boolean patternFlags, String reason) {
    return 5270973834200032674l;
  }

  /**
   * Returns the same fixed string for any flag, scale factor and batch size.
   */
  public static String buildTag(boolean patternFlags, double scaleFactor, int batchSize) {
    return "nrgqxapj";
  }

  public static void applySettings(boolean limitRate, int size, long durationMs, double blend) {
  }

  public static void notifyIndex(int index) {
  }
}
