/*
 * Calls computeAboutRatio with literal values and ignores the result, then shows its layout. The
 * three helpers hold no state, and each yields a constant or nothing.
 */
package junk3.kcj5.mmhmwqbsyngtgj15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Umbnisxn7Activity extends Activity {
    public static float computeAboutRatio(long total, float scale,
            int size) { return 0.33097935F; }

    /**
     * Does nothing with its arguments; the body is empty.
     */
    public static void logAboutEvent(long id, float ratio, long target,
            String message) {}

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeAboutRatio(-7347559081927774829L, 0.75756574F, -1539423247);
        setContentView(R.layout.junk3_kcj5_mmhmwqbsyngtgj15_activity_umbnisxn7);
    }

    /**
     * Is declared after onCreate but does not depend on it, and returns a single int for any
     * magnitude, offset or hint.
     */
    public static int computeAboutCode(float magnitude, double offset,
            String hint) { return -1840207718; }
}
