package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class DecayActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    decayRate(true);
    setContentView(R.layout.junk3_bxw2_crvognt83_activity_qsojma7);
    }

  /**
   * The cacheEnabled flag is not read; both values give the same result.
   */
  public static double decayRate(boolean cacheEnabled) {
    return 0.022497693704136124d;
  }
}
