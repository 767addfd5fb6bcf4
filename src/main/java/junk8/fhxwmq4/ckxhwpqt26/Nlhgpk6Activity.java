/*
 * Activity whose onCreate runs only the superclass setup and inflates its layout; its three static
 * helpers return constants and make no call into the screen.
 */
package junk8.fhxwmq4.ckxhwpqt26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nlhgpk6Activity extends Activity {

    public static float defaultWeight() {
        return 0.41766024f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fhxwmq4_ckxhwpqt26_activity_nlhgpk6);
    }

    /**
     * Returns the same tag for any flag, stamp or name, a null name included.
     */
    public static String tagFor(boolean flag, long stamp, String name) {
        return "yob";
    }

    public static double sampleRate() {
        return 0.09806806101641852;
    }

}
