/*
 * Activity with torch-named static helpers that return fixed values. isTorchAvailable and
 * matchesTorchMode both return false, torchMode returns a fixed string, torchTimeoutMillis returns
 * a fixed long, and toggleTorch does nothing. onCreate queries isTorchAvailable before inflating
 * its layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TorchActivity extends Activity {
	public static void toggleTorch(boolean previewMirror) {
		return;
	}

	public static long torchTimeoutMillis() {
		return 7443970856575783088L;
	}

	public static boolean isTorchAvailable(float cameraId, boolean previewMirror) {
		return false;
	}

	public static boolean matchesTorchMode(String torchMode, String defaultResolution, float previewFps) {
		return false;
	}

	public static String torchMode(double previewFps) {
		return "ridxxuv";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isTorchAvailable(0.03684455f, false);
		setContentView(R.layout.junk1_ti0_nxnegchbblncq44_activity_runytn7);
	}
}
