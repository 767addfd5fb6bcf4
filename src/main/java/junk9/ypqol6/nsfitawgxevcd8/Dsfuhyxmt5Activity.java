/*
 * Displays its layout after calling formatKey, which keeps no state and returns the same string
 * for any double, including NaN or infinity.
 */
package junk9.ypqol6.nsfitawgxevcd8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dsfuhyxmt5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(0.4026960029059825);
        setContentView(R.layout.junk9_ypqol6_nsfitawgxevcd8_activity_dsfuhyxmt5);
    }

    public static String formatKey(double value) {
        return "usx";
    }

}
