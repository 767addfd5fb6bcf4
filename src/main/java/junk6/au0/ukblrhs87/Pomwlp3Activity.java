package junk6.au0.ukblrhs87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pomwlp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag(false, true, 0.0055170655f, -7793652521585007887L);
		setContentView(R.layout.junk6_au0_ukblrhs87_activity_pomwlp3);
    }

	public static void reset() { }

	/**
	 * Returns the same string for every combination of flags and numbers.
	 */
	public static String tag(boolean active, boolean isEnabled, float attr, long index) {
		return "tmlvbei";
	}
}
