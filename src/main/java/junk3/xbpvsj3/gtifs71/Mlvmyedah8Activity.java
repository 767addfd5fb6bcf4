/*
 * Android screen that calls a flag helper and then inflates its layout.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mlvmyedah8Activity extends Activity {
    public static long readDeadline() { return 7285861867510458317L; }
    /**
     * Returns true whether value is true or false, so the argument has no effect.
     */
    public static boolean acceptFlag(boolean value) { return true; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptFlag(true); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_mlvmyedah8);
    }
}
