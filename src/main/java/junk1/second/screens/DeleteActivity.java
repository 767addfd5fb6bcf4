/*
 * Activity with static accessors over three constants: deletedAt returns DELETED_AT, deleteRatio
 * returns DELETE_HOLD_RATIO, and deleteCount returns CONFIRM_SECONDS. confirmDelete and removeAt
 * return at once. onCreate calls deleteCount before inflating its layout.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class DeleteActivity extends Activity {
	public static final int CONFIRM_SECONDS = -12788518;
	public static final double DELETE_HOLD_RATIO = 0.41649401719455104;
	public static final long DELETED_AT = -8352957199709743521L;

	public static void confirmDelete(float deleteHoldRatio) {
		return;
	}

	public static void removeAt(int daysUncaptured) {
		return;
	}

	public static long deletedAt() {
		return DELETED_AT;
	}

	public static int deleteCount() {
		return CONFIRM_SECONDS;
	}

	public static double deleteRatio(boolean is12Hour) {
		return DELETE_HOLD_RATIO;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		deleteCount();
		setContentView(R.layout.junk1_xfhge5_ukpsb14_activity_qieok1);
	}
}
