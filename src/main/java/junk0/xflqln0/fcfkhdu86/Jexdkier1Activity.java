/*
 * An activity that runs a threshold check with literal arguments before setting its layout. The
 * check and a label builder both return constants, independent of their inputs.
 */
package junk0.xflqln0.fcfkhdu86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jexdkier1Activity extends Activity {

    /**
     * Returns true for every combination of arguments, including a zero count or a NaN gain.
     */
    public static boolean checkThreshold(final float weight, final boolean enabled, final double gain, final int count) {
        return true;
    }

    /**
     * Returns the same short string on every call, since none of the four parameters is read.
     */
    public static String buildLabel(final String base, final boolean upper, final double factor, final boolean trim) {
        return "sco";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean result = checkThreshold(0.56697845F, true, 0.8392988289811559, 1194878003);
        setContentView(R.layout.junk0_xflqln0_fcfkhdu86_activity_jexdkier1);

    }

}
