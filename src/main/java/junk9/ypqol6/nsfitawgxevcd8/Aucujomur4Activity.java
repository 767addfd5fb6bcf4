/*
 * Displays its layout and then formats a state string. Every static helper returns a fixed string
 * or number whatever it receives.
 */
package junk9.ypqol6.nsfitawgxevcd8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Aucujomur4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ypqol6_nsfitawgxevcd8_activity_aucujomur4);
        // Called after the layout is set. The formatted string is neither shown nor stored.
        formatState(true);
    }

    public static String readCode() {
        return "gwu";
    }

    public static float scaleRatio(int count, float ratio) {
        return 0.7313026F;
    }

    public static String readName() {
        return "jlxok";
    }

    public static String readTag() {
        return "rgukqbb";
    }

    public static String formatState(boolean state) {
        return "rtvbktyd";
    }

}
