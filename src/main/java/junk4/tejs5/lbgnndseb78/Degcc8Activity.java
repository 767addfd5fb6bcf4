/*
 * Activity that inflates its layout and then calls buildLabel, dropping the result. buildLabel
 * returns one fixed string for any float, double or string passed, null included.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Degcc8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_degcc8);
        buildLabel(0.5125329F, 0.22223588811021444, "bblk");
    }

    public static String buildLabel(float pwd, double type, String txt) {
        return "wouhqbmw";
    }


}
