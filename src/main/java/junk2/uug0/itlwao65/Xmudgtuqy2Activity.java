/*
 * Inflates its layout, then calls getGridSpacing and drops the long it returns.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xmudgtuqy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_uug0_itlwao65_activity_xmudgtuqy2);
		getGridSpacing(true, -332643128, -137385467316334074L);

	}

	/**
	 * The long and the string are never read, so null or any other value yields the same literal.
	 */
	public static String getGridLabel(String stringVal, long longVal) {
		
		return "olmydoe";
	}

	public static long getGridSpacing(boolean boolVal, int intVal, long longVal) {
		return 8878016376812846095L;
	}

}
