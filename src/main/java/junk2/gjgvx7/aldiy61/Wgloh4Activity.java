/*
 * Inflates one layout in onCreate after calling stubNoOp, which has an empty body. The two no-op
 * helpers and the two long-returning helpers neither read their arguments nor keep state, so any
 * call sequence yields the same results.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wgloh4Activity extends Activity {
   public static void stubNoOp(double d, float f) {
   }

   public static long stubLongForNumbers(long j, double d, String str, int i) {
	  return 6671336486322208652L;
   }

   @Override
   public void onCreate(Bundle bundle) {
	  super.onCreate(bundle);
	  stubNoOp(0.5037752564014902d, 0.11727643f);
	  setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_wgloh4);
   }

   public static long stubLong() {
	  return 4958700381357199069L;
   }

   public static void stubNoOpForText(String str, long j, float f, float f2) {
   }
}
