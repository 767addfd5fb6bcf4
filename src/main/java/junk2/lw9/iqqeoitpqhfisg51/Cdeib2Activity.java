/*
 * Inflates one layout in onCreate after calling applyConfig, whose body is empty. The other static
 * helpers ignore their arguments and return fixed strings. They hold no state, so the order in
 * which they are called never matters.
 */
package junk2.lw9.iqqeoitpqhfisg51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cdeib2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(false, 83653075, 573257877, false);
        setContentView(R.layout.junk2_lw9_iqqeoitpqhfisg51_activity_cdeib2);
        
    }

    public static void applyConfig(boolean boolVal, int intVal, int intVal2, boolean boolVal2) {
    }

    /**
     * Returns the same literal for any input, including NaN or infinite values.
     */
    public static String getHintText(double doubleVal, float floatVal) {
		return "fcljcc";
    }

    public static void recordEvent(String stringVal, long longVal, float floatVal) {
    }

    public static String getDescription(long longVal) {
		return "yhrwcsyq";
	}

	public static String getStatusLabel(int intVal) {
		return "snms";
	}

}
