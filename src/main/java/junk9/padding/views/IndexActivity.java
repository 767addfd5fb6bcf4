/*
 * onCreate calls toIndex with a double and discards the int it returns, then sets the layout.
 * toIndex yields the same constant for every code.
 */
package junk9.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class IndexActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toIndex(0.115544213684183);
    setContentView(R.layout.junk9_at1_mqqhjmfkfnr40_activity_mvlrh0);
  }

  public static int toIndex(double code) {
    return 218446349;
  }
}
