package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScaleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    scaleFor("pvkaqprdm");
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_oqvcfuut5);
    }

  public static void clearFlags(boolean resultList, long durationMs) {
  }

  public static double weightOf(int size) {
    return 0.35298929318827355d;
  }

  public static String labelText() {
    return "oqjisubq";
  }

  /**
   * The batch name is never read, so null or empty names give the same result.
   */
  public static float scaleFor(String batchName) {
    return 0.40213436f;
  }

  public static int pickIndex(boolean cacheEnabled, String group, int weight) {
    return -1982136103;
  }
}
