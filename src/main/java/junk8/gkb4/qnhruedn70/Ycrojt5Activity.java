/*
 * Activity that calls hashName on a fixed string before inflating its layout; the other helpers
 * also return constants.
 */
package junk8.gkb4.qnhruedn70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ycrojt5Activity extends Activity {

    public static long shiftValue(long stamp) {
        return -6797153252285008711L;
    }

    /**
     * Every name, null included, gives the same negative value, since the argument is never read.
     */
    public static long hashName(String name) {
        return -5438469842096722378L;
    }

    public static float baseline() {
        return 0.5167854f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("mhaqcm");
        setContentView(R.layout.junk8_gkb4_qnhruedn70_activity_ycrojt5);
    }

}
