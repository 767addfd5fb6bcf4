/*
 * Displays one layout in onCreate after calling stubNoOp with a literal string; both no-op helpers
 * have empty bodies and stubDouble returns a constant.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xosrupkw11Activity extends Activity {
   public static double stubDouble(int i, long j) {
	  return 0.9206915243677368d;
   }

   public static void stubNoOpForNumbers(long j, float f) {
   }

   public static void stubNoOp(String str) {
   }

   @Override
   public void onCreate(Bundle bundle) {
	  super.onCreate(bundle);
	  stubNoOp("biu");
	  setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_xosrupkw11);
   }
}
