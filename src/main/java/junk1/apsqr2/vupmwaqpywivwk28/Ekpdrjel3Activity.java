/*
 * An activity that sets its layout and then measures a gain using literal arguments. Both static
 * helpers return constants without reading their parameters.
 */
package junk1.apsqr2.vupmwaqpywivwk28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ekpdrjel3Activity extends Activity {

    public static float measureGain(final int number, final boolean valid) {
        return 0.34380454F;
    }

    /**
     * Returns true for any ratio, including NaN.
     */
    public static boolean isReady(final float ratio) {
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_apsqr2_vupmwaqpywivwk28_activity_ekpdrjel3);

        // true | true is a non-short-circuit OR of two constants, so it evaluates to true.
        // measureGain ignores the value anyway.
        final float value = measureGain(-6310303, true | true);

    }

}
