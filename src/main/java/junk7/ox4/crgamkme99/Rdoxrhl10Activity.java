/*
 * Activity screen that passes a fixed message, priority and time to notifyUser, then inflates its
 * layout; notifyUser has an empty body, so no notification is posted.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rdoxrhl10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String message = "xlkifc";
		float priority = 0.5243277f;
		long time = -4597338237755574035L;
		notifyUser(message, priority, time);
setContentView(R.layout.junk7_ox4_crgamkme99_activity_rdoxrhl10);
	}
public static void notifyUser(String message, float priority, long time) {
}
}
