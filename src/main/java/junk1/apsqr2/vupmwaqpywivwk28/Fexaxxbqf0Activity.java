/*
 * An activity that parses a duration from a literal string before setting its layout. The parsing
 * helper returns a fixed long and does no parsing of its input.
 */
package junk1.apsqr2.vupmwaqpywivwk28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fexaxxbqf0Activity extends Activity {

    /**
     * The prefix is never examined, so any string, including null, gives the same long.
     */
    public static long parseDuration(final String prefix) {
        return 7441447734462084688L;
    }

    /**
     * The body is empty, so the signal is not sent anywhere.
     */
    public static void dispatchSignal(final String value, final float delta, final double peak) {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final long value = parseDuration("gixg");
        setContentView(R.layout.junk1_apsqr2_vupmwaqpywivwk28_activity_fexaxxbqf0);

    }

}
