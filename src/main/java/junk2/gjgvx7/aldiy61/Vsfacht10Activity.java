/*
 * Shows one layout in onCreate after calling stubLong with a long and an int it does not read.
 * stubDouble and stubInt likewise return constants, and the class holds no fields.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vsfacht10Activity extends Activity {
   public static double stubDouble(long j, float f, String str, double d) {
	  return 0.6327363720027404d;
   }

   public static long stubLong(long j, int i) {
	  return 8417207111504921007L;
   }

   @Override
   public void onCreate(Bundle bundle) {
	  super.onCreate(bundle);
	  stubLong(3197718658342383682L, 1376123202);
	  setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_vsfacht10);
   }

   public static int stubInt(String str, long j, float f) {
	  return -1005108406;
   }
}
