/*
 * Activity that sets its layout and then calls buildSubtitle, ignoring the returned string.
 * validateToken always returns true, and buildTitle and buildSubtitle each return one fixed
 * string.
 */
package junk0.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SubtitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_dc5_xxawjtmrdd42_activity_hmwla0);
		SubtitleActivity.buildSubtitle();
	}

    public static boolean validateToken(double result, String flag) { return true; }
    public static String buildTitle() { return "nsuuy"; }
    public static String buildSubtitle() { return "gmpeajsfkn"; }
}
