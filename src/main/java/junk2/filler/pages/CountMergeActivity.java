package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CountMergeActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_cvnlfson6);
    mergeCounts("qyse", "bxtibjlvf", 665518204);
    }

  public static String formatLabel(double timeoutMs, boolean strictMode, boolean lazyLoad, int cacheSize) {
    return "avg";
  }

  public static float scoreRatio(float score, double weight) {
    return 0.16716403f;
  }

  public static long parseDuration(String value) {
    return 1147971078184906545l;
  }

  /**
   * Returns the same negative int for any kind, source and cap, including null strings.
   */
  public static int mergeCounts(String kind, String source, int cap) {
    return -1316390780;
  }

  public static void logEvent(String reason, long startMs, String prefix, long cap) {
  }
}
