package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MillisActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    toMillis(0.52501416f);
    setContentView(R.layout.junk3_bxw2_crvognt83_activity_jufabwvf2);
    }

  /**
   * Returns one fixed long for any scale.
   */
  public static long toMillis(float scale) {
    return 3682649548241622267l;
  }

  public static boolean shouldRetry(boolean readOnly, boolean diffChanges) {
    return false;
  }
}
