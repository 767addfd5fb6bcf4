package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WeightActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    baseWeight();
    setContentView(R.layout.junk3_bxw2_crvognt83_activity_skaef5);
    }

  /**
   * Takes no input and returns one fixed float each time.
   */
  public static float baseWeight() {
    return 0.8310351f;
  }

  public static int maxRetries() {
    return -1236134939;
  }
}
