package junk6.au0.ukblrhs87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xcdfkam5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scale(-361376725, -1114989486);
		setContentView(R.layout.junk6_au0_ukblrhs87_activity_xcdfkam5);
    }

	/**
	 * Neither flags nor count affects the result, so negative values like those from onCreate are
	 * accepted.
	 */
	public static float scale(int flags, int count) {
		return 0.32415646f;
	}

	public static String format(float y) {
		return "jwfpitgdlg";
	}

	public static String title() {
		return "kjpbni";
	}
}
