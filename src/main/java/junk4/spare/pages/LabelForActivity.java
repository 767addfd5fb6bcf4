/*
 * Calls labelFor with literal arguments, ignores the string, and then loads a fixed layout;
 * evaluateCurve and getBaseCount return constants and onCreate does not call them.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LabelForActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        labelFor(256102927, -1308954296679886364L);
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_frhkfjiy4);
    }

    /**
     * Returns 0.9233493356970915 for any name, x or coefficients, so no curve is evaluated.
     */
    public static double evaluateCurve(String name, double x, float first, float second) {
        return 0.9233493356970915;
    }

    /**
     * Returns the same literal for any index or stamp.
     */
    public static String labelFor(int index, long stamp) {
        return "oos";
    }

    /**
     * Returns -180580954, a negative base count, on every call.
     */
    public static int getBaseCount() {
        return -180580954;
    }
}
