/*
 * Shows one screen that only inflates its layout in onCreate. Its static methods take no part in
 * that path; each returns a constant, so matchesKey is false and isSupported is true for every
 * input, and getLabel yields the same string on each call.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gmwnpni5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_gmwnpni5);
    }

    public static boolean matchesKey(long value, String key, String label, boolean flag) {
        return false;
    }

    public static long computeSignature(int signature, double coefficient, float delta, String text) {
        return 5115350544605571607L;
    }

    public static String getLabel() {
        return "ifnrxospqd";
    }

    public static boolean isSupported(int score) {
        return true;
    }

    public static double getFactor() {
        return 0.8869434271291398;
    }
}
