/*
 * Activity that inflates its own layout in onCreate and then calls applyDelay, whose body is
 * empty. The other static helpers each return a fixed constant and read none of their parameters,
 * and the class has no fields.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fwwnyddds10Activity extends Activity {

	public static double measureWeight(float weight, boolean flag, double factor, String label) {
		return 0.4663916048391499;
	}

	public static int fetchCode(int key) {
		return -655239426;
	}

	public static long mixSeeds(int first, int second) {
		return 6605134655019897120L;
	}

	public static void applyDelay(int delay) { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_fwwnyddds10);
		applyDelay(-1044512013);
	}
}
