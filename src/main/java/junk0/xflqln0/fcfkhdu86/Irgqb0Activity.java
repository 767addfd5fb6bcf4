/*
 * An activity that inflates its layout on creation and then hands a fixed string to a static
 * logging helper whose body is empty, so the call changes nothing.
 */
package junk0.xflqln0.fcfkhdu86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Irgqb0Activity extends Activity {

    public static void logMessage(final String message) {

    }

    /**
     * Ignores both the long and the double and returns one fixed long on every call.
     */
    public static long mixValues(final long first, final double second) {
        return -550553781818241054L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xflqln0_fcfkhdu86_activity_irgqb0);
        final String message = "etpmmeisa";
        logMessage(message);

    }

}
