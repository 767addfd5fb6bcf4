/*
 * Activity whose onCreate only inflates its layout. Its three zoom hooks return immediately
 * without using their arguments, and zoomDelayMillis returns a fixed long on every call.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ZoomActivity extends Activity {
	public static void prepareZoom() {
		return;
	}

	public static void applyZoom(int maxZoomRatio, String maxZoomSteps, double defaultZoomSteps) {
		return;
	}

	public static void adjustZoom(float rand) {
		return;
	}

	public static long zoomDelayMillis() {
		return 6203231373890969682L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_ti0_nxnegchbblncq44_activity_rlebmfbt5);
	}
}
