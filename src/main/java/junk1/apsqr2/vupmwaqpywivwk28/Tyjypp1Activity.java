/*
 * An activity that checks for pending work and then inflates its layout. Its five static helpers
 * either return fixed constants or, in the cache case, do nothing.
 */
package junk1.apsqr2.vupmwaqpywivwk28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tyjypp1Activity extends Activity {

    /**
     * The quantity, threshold and label are ignored, and the same negative long comes back on
     * every call.
     */
    public static long trackElapsed(final long quantity, final int threshold, final String label) {
        return -7861669966103969722L;
    }

    /**
     * The body is empty, so there is no cache state for it to clear.
     */
    public static void clearCache() {

    }

    /**
     * Returns false on every call, so the check in onCreate always sees no pending work.
     */
    public static boolean hasPending() {
        return false;
    }

    public static String getLabel() {
        return "hchebbvhw";
    }

    /**
     * Returns one fixed string, independent of value, negative, weight and level.
     */
    public static String joinParts(final String value, final boolean negative, final double weight, final double level) {
        return "jjipnmeph";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean result = hasPending();
        setContentView(R.layout.junk1_apsqr2_vupmwaqpywivwk28_activity_tyjypp1);

    }

}
