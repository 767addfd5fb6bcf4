/*
 * Only runs the base setup and sets its layout. buildCaption is not called here, and it returns
 * the same string for any scale, length, pivot or seed.
 */
package junk9.spacer.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CaptionActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bss8_mbphupdkp67_activity_hygywmfl2);
  }

  public static String buildCaption(double scale, int length, int pivot, String seed) {
    return "ofrvgdnjgh";
  }
}
