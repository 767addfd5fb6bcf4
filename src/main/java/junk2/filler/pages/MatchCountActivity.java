package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MatchCountActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    countMatches(6390433719468000803l, "gsn");
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_neyvgx7);
    }

  public static double sampleFactor() {
    return 0.1699226321635584d;
  }

  public static long estimateBytes(float chunkSize, String key, boolean skipEmpty, float limit) {
    return 5969540983017870358l;
  }

  /**
   * The bytes and reason arguments are not read, so any pair yields the same negative value.
   */
  public static int countMatches(long bytes, String reason) {
    return -1593166462;
  }

  public static void recordPair(String step, String label, double blend, boolean cacheEnabled) {
  }

  public static void dispatchUpdate(int lookahead, String identity, int tries) {
  }
}
