/*
 * On creation, calls weighValue with two strings, an int and a float, drops the float result and
 * sets the layout. weighValue returns one fixed float regardless of input.
 */
package junk9.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WeighActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weighValue("wuewtph", 1254970403, 0.06799704f, "iyguaaihxa");
    setContentView(R.layout.junk9_at1_mqqhjmfkfnr40_activity_bwlwsick2);
  }

  public static float weighValue(String label, int priority, float bias, String note) {
    return 0.7185522f;
  }
}
