/*
 * Displays its layout only. The two static helpers are not called here, and they return fixed
 * values regardless of the name given.
 */
package junk9.ypqol6.nsfitawgxevcd8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tenxxbvok0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ypqol6_nsfitawgxevcd8_activity_tenxxbvok0);
    }

    /**
     * Every name is known, including null.
     */
    public static boolean isKnown(String name) {
        return true;
    }

    public static float measureFill(String name, float amount) {
        return 0.20996904F;
    }

}
