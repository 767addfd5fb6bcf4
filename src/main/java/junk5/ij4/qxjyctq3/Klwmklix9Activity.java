/*
 * Activity that calls readThreshold before inflating its layout; the helpers hold no fields, so
 * the calling order has no effect on what they return.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Klwmklix9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_klwmklix9);
    }

    /**
     * Returns true whatever the flags or strings, null included.
     */
    public static boolean isValidInput(boolean strict, String tag, int limit, String prefix) {
        return true;
    }

    /**
     * Every factor maps to the same long.
     */
    public static long computeStamp(float factor) {
        return 814696579665073532L;
    }

    public static float readThreshold() {
        return 0.91003007F;
    }
}
