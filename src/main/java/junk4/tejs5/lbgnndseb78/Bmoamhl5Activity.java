/*
 * Shows one screen from its layout resource, then calls prepare, whose body is empty. Each other
 * static helper returns one fixed constant whatever its arguments.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bmoamhl5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_bmoamhl5);
        prepare();
    }

    public static void prepare() {
    }

    /**
     * Returns the same double for every input, null strings included.
     */
    public static double computeScore(float sec, int fps, String param, String url) {
        return 0.726164825032549;
    }

    public static int computeCode(float sec) {
        return -1332807339;
    }


}
