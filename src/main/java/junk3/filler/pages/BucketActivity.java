package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BucketActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    selectBucket(0.54944324f, "mrtjh", 4895822069297215948l);
    setContentView(R.layout.junk3_bxw2_crvognt83_activity_cdbduw4);
    }

  /**
   * Returns one fixed int whatever the three arguments are.
   */
  public static int selectBucket(float durationMs, String sourceId, long seconds) {
    return 577772379;
  }
}
