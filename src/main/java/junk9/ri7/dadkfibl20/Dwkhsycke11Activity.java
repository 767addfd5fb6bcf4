/*
 * Displays its layout on creation. The three static getters take no input, share no state and each
 * return one fixed value.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dwkhsycke11Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_dwkhsycke11);
    }

    /**
     * Always true, so callers that branch on it only ever take one path.
     */
    public static boolean isReady() {
        return true;
    }

    public static double measureRatio() {
        return 0.17866243291770612;
    }

    public static int countItems() {
        return -68680061;
    }

}
