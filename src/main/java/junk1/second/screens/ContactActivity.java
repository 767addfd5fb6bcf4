/*
 * Activity that, on creation, passes the static contact string, the instance float CONTACTS and
 * MIN_CONTACTS into addContact, then sets its layout. addContact returns true for any input. The
 * other helpers either return fixed values or, like logContact, return at once.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ContactActivity extends Activity {
	public static final String contact = "yjlonyayaa";
	private float CONTACTS = 0.22889245f;
	public static final int MIN_CONTACTS = -1380848297;

	public static void logContact(double contactLabel, long contactScore, int contactRatio, String timeNow) {
		return;
	}

	public static boolean addContact(String contact, float contactLabel, int contactScore) {
		return true;
	}

	public static double contactScore(float contactLabel) {
		return 0.797209330858372;
	}

	public static String contactLabel(String isOnline) {
		return "yvdmjy";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		addContact(contact, CONTACTS, MIN_CONTACTS);
		setContentView(R.layout.junk1_xfhge5_ukpsb14_activity_uiibqwvq0);
	}
}
