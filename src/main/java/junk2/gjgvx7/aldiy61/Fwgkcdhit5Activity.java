/*
 * Displays one layout in onCreate after a stubDouble call. Of the four static helpers, two have
 * empty bodies and two return fixed values; none reads an argument or keeps state, so calling them
 * in any order gives the same results.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fwgkcdhit5Activity extends Activity {
   public static void stubNoOpForNumbers(long j, boolean z, long j2, int i) {
   }

   public static double stubDouble(long j, long j2, int i) {
	  return 0.5375102264397157d;
   }

   public static void stubNoOp() {
   }

   public static boolean stubFlag(boolean z, long j) {
	  return false;
   }

   @Override
   public void onCreate(Bundle bundle) {
	  super.onCreate(bundle);
	  stubDouble(-6847446049846877819L, -1475010148520992855L, -1819475447);
	  setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_fwgkcdhit5);
   }
}
