/*
 * Displays one layout in onCreate after calling stubInt with a literal string it never reads. The
 * other three static helpers take no arguments and either return constants or do nothing.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xysrn3Activity extends Activity {
  public static int stubInt(String str) {
	 return -974109985;
  }

  public static double stubDouble() {
	 return 0.9971051863203985d;
  }

  public static long stubLong() {
	 return -4580341562908256183L;
  }

  public static void stubNoOp() {
  }

  @Override
  public void onCreate(Bundle bundle) {
	 super.onCreate(bundle);
	 stubInt("iqqtcita");
	 setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_xysrn3);
  }
}
