package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RateActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_jvjcfuur3);
    }

  /**
   * Takes no input, so every call gives the same value.
   */
  public static float fetchRate() {
    return 0.43575454f;
  }
}
