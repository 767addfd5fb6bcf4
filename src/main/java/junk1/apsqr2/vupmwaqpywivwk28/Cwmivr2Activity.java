/*
 * An activity that obtains a label from a static helper and then sets its layout. The store helper
 * has an empty body, and both string helpers return fixed literals.
 */
package junk1.apsqr2.vupmwaqpywivwk28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cwmivr2Activity extends Activity {

    /**
     * The body is empty, so nothing is kept from data, tag, count or active.
     */
    public static void storeRecord(final String data, final int tag, final long count, final boolean active) {

    }

    /**
     * Returns the same string for any combination of the four arguments.
     */
    public static String summarize(final boolean success, final long cycle, final boolean compact, final double gain) {
        return "kiuyijpr";
    }

    /**
     * The base and success arguments are never read, so the result is always the same.
     */
    public static String labelFor(final float base, final boolean success) {
        return "fybl";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String text = labelFor(0.14646327F, false);
        setContentView(R.layout.junk1_apsqr2_vupmwaqpywivwk28_activity_cwmivr2);

    }

}
