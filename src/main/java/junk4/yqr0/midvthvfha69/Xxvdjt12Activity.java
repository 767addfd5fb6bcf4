/*
 * Activity that calls computeLimit with a fixed string before inflating its layout. resetCounter
 * and notifyChange have empty bodies, so no counter or listener state exists, and the other
 * helpers return fixed values.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xxvdjt12Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit("pwtlspj");
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_xxvdjt12);
    }

    public static String buildAlias(long param, String tag) {
        return "una";
    }

    public static double computeLimit(String delta) {
        return 0.3329881103325335;
    }

    public static void resetCounter(boolean enabled) {
    }

    public static void notifyChange(double handler, boolean limit) {
    }

    /**
     * Returns a fixed long rather than reading any clock.
     */
    public static long readDeadline() {
        return -2316972970072694888L;
    }


}
