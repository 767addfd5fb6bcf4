/*
 * Activity that calls applyFlags, whose body is empty, and then inflates its layout. buildTag
 * returns a fixed string for any arguments, so none of the methods keeps or shares state.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lhnhmrrrc10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(false, true);
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_lhnhmrrrc10);
    }

    public static String buildTag(double yaw, float level, String tag, float beta) {
        return "kpn";
    }

    public static void applyFlags(boolean a, boolean b) {
    }


}
