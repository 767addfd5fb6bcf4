/*
 * Displays one layout; onCreate sets the content view first and only then calls
 * stubDoubleForFlags. Every static method returns a fixed constant regardless of its arguments, so
 * the order of these calls has no effect.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kqess5Activity extends Activity {
   @Override
   public void onCreate(Bundle bundle) {
	  // The platform requires super.onCreate to be called; leaving it out makes the activity fail
	  // to start with an exception.
	  super.onCreate(bundle);
	  setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_kqess5);
	  stubDoubleForFlags(0.30757898f, -490651097, false, false);
   }

	public static float stubFloat(String str) {
		return 0.45759672f;
	}

	public static double stubDoubleForPair(double d, double d2) {
		return 0.9950872640426731d;
	}

	public static long stubLongForText(String str, float f, int i) {
		return -4887130484636597737L;
	}

   public static double stubDoubleForFlags(float f, int i, boolean z, boolean z2) {
	  return 0.2586493285475626d;
   }

	public static long stubLongForNumbers(float f, int i, float f2, double d) {
		return -5413189927185898203L;
	}
}
