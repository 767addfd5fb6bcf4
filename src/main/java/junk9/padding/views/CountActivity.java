/*
 * On creation, calls readCount and ignores its value before setting the layout. readCount and
 * mapCode return fixed numbers whatever their inputs, and resetCounter has an empty body, so it
 * holds no counter state.
 */
package junk9.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CountActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readCount();
    setContentView(R.layout.junk9_at1_mqqhjmfkfnr40_activity_mjobx5);
  }

  public static void resetCounter() {
  }

  public static long readCount() {
    return 7123568310015771737L;
  }

  public static int mapCode(int seed, boolean active) {
    return 7080480;
  }
}
