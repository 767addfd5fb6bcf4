/*
 * Displays its layout after reading a level that is not kept. The two static getters take no input
 * and return fixed values.
 */
package junk9.ypqol6.nsfitawgxevcd8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Yjdgmcloi2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk9_ypqol6_nsfitawgxevcd8_activity_yjdgmcloi2);
    }

    public static float readLevel() {
        return 0.4426217F;
    }

    /**
     * Always true, since there is no state that could deactivate it.
     */
    public static boolean isActive() {
        return true;
    }

}
