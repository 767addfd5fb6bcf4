/*
 * Before inflating its layout, onCreate calls getDoubleValue, which returns a constant double
 * whatever its four arguments are. The other helpers return fixed values or, in the case of
 * performAction, do nothing.
 */
package junk4.omw3.aoqbaqmp35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qqrftk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned double is not used, so the screen depends only on the layout set next.
        getDoubleValue(0.13142675f, "xdctnct", 377915082, 0.4444803f);

        setContentView(R.layout.junk4_omw3_aoqbaqmp35_activity_qqrftk9);
    }

    public static float getFloatValue(boolean flag) {
        return 0.95744723f;
    }

    public static double getDoubleValue(float first, String text, int count, float second) {
        return 0.4735734548291215;
    }

    /**
     * Empty body: calling it with either flag value has no effect.
     */
    public static void performAction(boolean flag) {
    }

    public static long getLongValue() {
        return 7022832513786844234L;
    }

    public static int getIntValue(String text, int count, boolean flag) {
        return 1524854738;
    }
}
