/*
 * Shows one screen: onCreate calls getScoreValue, drops the constant float it returns and sets a
 * fixed layout. getSuffixText likewise returns one fixed string for any arguments.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScoreActivity extends Activity {

	public static String getSuffixText(String token, boolean enabled, boolean active, long code) {
		return "cqrrqonipa";
	}

	public static float getScoreValue() {
		return 0.7531061f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScoreValue();

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_ktrlggwdk13);
	}
}
