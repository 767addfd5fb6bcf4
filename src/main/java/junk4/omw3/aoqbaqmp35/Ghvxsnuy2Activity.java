/*
 * Calls isActive, which always returns false, and then shows a single layout. The other helpers
 * return constant labels or true regardless of their arguments.
 */
package junk4.omw3.aoqbaqmp35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ghvxsnuy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false result is not checked, so setContentView below runs unconditionally.
        isActive();

        setContentView(R.layout.junk4_omw3_aoqbaqmp35_activity_ghvxsnuy2);
    }

    public static String getStringValue() {
        return "ovtqi";
    }

    public static boolean isActive() {
        return false;
    }

    public static String getLabelValue() {
        return "ixbgns";
    }

    public static boolean checkCondition(boolean first, boolean second, String text, double amount) {
        return true;
    }
}
