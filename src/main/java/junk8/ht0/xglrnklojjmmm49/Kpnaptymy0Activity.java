/*
 * Activity that calls detailText with fixed arguments before inflating its layout. detailText and
 * isAllowed return constants, and notifyItem has an empty body.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kpnaptymy0Activity extends Activity {

    public static String detailText(long stamp, int index, String label, int size) {
        return "ccw";
    }

    /**
     * Every index and size is allowed, even negative ones or an index past the size, because
     * nothing is checked.
     */
    public static boolean isAllowed(int index, int size, float ratio, boolean flag) {
        return true;
    }

    public static void notifyItem(String label, int size) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailText(-7892109950412158180L, 2045817608, "tqm", 2113225969);
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_kpnaptymy0);
    }

}
