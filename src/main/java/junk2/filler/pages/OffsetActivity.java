package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OffsetActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    computeOffset();
    setContentView(R.layout.junk2_yoq3_cyivimwwsnpfyx16_activity_awlpgt4);
    }

  /**
   * Takes no input and returns one fixed long on every call.
   */
  public static long computeOffset() {
    return 8336896215353729001l;
  }

  public static float measureRatio() {
    return 0.8373427f;
  }
}
