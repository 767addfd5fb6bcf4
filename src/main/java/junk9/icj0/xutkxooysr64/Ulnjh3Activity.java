/*
 * Shows one screen that only inflates its layout in onCreate. Of its static methods, two have
 * empty bodies and getDeadline returns a fixed long.
 */
package junk9.icj0.xutkxooysr64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ulnjh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_icj0_xutkxooysr64_activity_ulnjh3);
    }

    public static void adjustLayout(int anchor, int scale, int offset, boolean reverse) {
    }

    public static void scheduleTick(long delay) {
    }

    public static long getDeadline() {
        return -532301719465587182L;
    }
}
