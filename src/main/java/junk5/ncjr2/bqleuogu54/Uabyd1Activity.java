/*
 * During onCreate, passes a fixed title and message to notifyUser, whose body is empty, and then
 * inflates the activity's layout.
 */
package junk5.ncjr2.bqleuogu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Uabyd1Activity extends Activity {

	public static void notifyUser(String title, String message) { }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyUser("astyv", "btt");
		setContentView(R.layout.junk5_ncjr2_bqleuogu54_activity_uabyd1);
	}
}
