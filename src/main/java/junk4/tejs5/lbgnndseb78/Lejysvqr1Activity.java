/*
 * Activity that inflates its layout and then calls isReady, which returns false for every position
 * and string. The remaining static methods return fixed values, and logEvent does nothing.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lejysvqr1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_lejysvqr1);
        isReady(-1228804377, "ennoiro");
    }

    public static boolean isReady(int pos, String levels) {
        return false;
    }

    public static void logEvent(String name, double offset, String text) {
    }

    public static int readLimit() {
        return 2037039797;
    }

    /**
     * Returns the same long whatever seq is, so no scaling and no overflow take place.
     */
    public static long scaleDuration(long seq) {
        return -1402723203897131860L;
    }

    public static long readOffset() {
        return 6407630711076599864L;
    }


}
