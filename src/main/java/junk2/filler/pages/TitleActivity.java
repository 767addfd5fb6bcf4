package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TitleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    readTitle();
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_ighqdhjp8);
    }

  public static void updateLevel(double gain) {
  }

  /**
   * Takes no input and returns one fixed string on each call.
   */
  public static String readTitle() {
    return "fonmtqcdgh";
  }

  public static double averageScore(int preferredSize, boolean resultList, boolean forceSync) {
    return 0.06003141886761265d;
  }

  public static int indexOfPair(double score, String identity, String detail) {
    return 476414030;
  }
}
