/*
 * Shows one layout screen: onCreate calls the platform's onCreate, runs runTask, then inflates its
 * layout. Each static helper returns one fixed constant whatever its arguments, and the class
 * keeps no state.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Foluhxtlc4Activity extends Activity {

	public static String buildLabel(boolean flag, boolean other, float value) {
		return "nvu";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		runTask("mmag", 2125231524, false);
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_foluhxtlc4);
	}

	public static int pickCount() {
		return 679454964;
	}

	public static double computeRatio(String s) {
		return 0.8540492197528601;
	}

	public static double runTask(String name, int count, boolean flag) {
		return 0.7089358013802419;
	}
}
