/*
 * Shows one screen: onCreate calls trackEvent before inflating its layout. The static methods
 * either have empty bodies or return a fixed float or double, independent of any input.
 */
package junk9.icj0.xutkxooysr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fydsh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // trackEvent has an empty body, so this call leaves nothing changed.
        trackEvent(false, 4611228167913220834L, 0.8578463131201456, "jlyvoi");
        setContentView(R.layout.junk9_icj0_xutkxooysr64_activity_fydsh1);
    }

    public static float getRatio() {
        return 0.66696024F;
    }

    public static void trackEvent(boolean value, long base, double ratio, String text) {
    }

    public static void logLabel(String text, float value) {
    }

    public static double getThreshold() {
        return 0.24501353598750653;
    }
}
