/*
 * Inflates a single layout when created, and before that onCreate calls clampLevel. Both static
 * helpers return fixed floats regardless of input, so nothing passed to them changes the screen.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hceju8Activity extends Activity {

	public static float clampLevel(float level, long limit) {
		return 0.85774785F;
	}

	public static float scaleValue(float value, int count, String label, double factor) {
		return 0.12864941F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampLevel(0.10825729F, -3798471676322166173L);
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_hceju8);
	}
}
