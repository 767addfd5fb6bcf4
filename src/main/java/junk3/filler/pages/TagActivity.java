package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TagActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    tagFor(true, "mpcbfpo");
    setContentView(R.layout.junk3_bxw2_crvognt83_activity_uklvemnt6);
    }

  public static long sumSpan(int retryCount, float blend, long seconds) {
    return 8516804372612239263l;
  }

  /**
   * Same string for any flag and identity, null included.
   */
  public static String tagFor(boolean priorityFlag, String identity) {
    return "kfj";
  }

  public static boolean isBalanced(double blend, int tries, int attempts, double maxScore) {
    return false;
  }
}
