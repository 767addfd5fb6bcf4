/*
 * Activity with backup-named static helpers that return fixed values, including isBackupValid,
 * which returns false for any arguments. onCreate calls backupName(false) and then sets its
 * content view. backupName gives the same string for either flag.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BackupActivity extends Activity {
	public static String backupName(boolean recycleInterval) {
		return "pljw";
	}

	public static int backupRetention() {
		return -300030149;
	}

	public static double backupRatio(long backupRetention) {
		return 0.28356840646997605;
	}

	public static boolean isBackupValid(String backupName, int recycleInterval, long backupRetention, int backupRatio) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		backupName(false);
		setContentView(R.layout.junk1_xgs8_ubdlm0_activity_yikwyksp2);
	}
}
