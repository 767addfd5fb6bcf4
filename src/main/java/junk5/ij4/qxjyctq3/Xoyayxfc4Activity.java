/*
 * Activity that calls normalizeScore before inflating its layout; the five helpers read no
 * arguments and keep no fields, so each result is fixed.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xoyayxfc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeScore(0.65597856F);
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_xoyayxfc4);
    }

    /**
     * Returns false for all inputs, even an empty token or zero flags.
     */
    public static boolean checkAccess(boolean deep, int flags, double ttl, String token) {
        return false;
    }

    public static String makeTitle() {
        return "fupxo";
    }

    public static float normalizeScore(float raw) {
        return 0.7779938F;
    }

    public static String describeState(long id, boolean active, int flags, float ratio) {
        return "yrcflbu";
    }

    /**
     * Returns false for any input and sensitivity, and a null input does not throw.
     */
    public static boolean matchPattern(String input, float sensitivity) {
        return false;
    }
}
