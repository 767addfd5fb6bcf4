/*
 * Android screen that only inflates its layout on creation; its two static helpers have empty
 * bodies and are not called here.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rvinriv11Activity extends Activity {
    public static void recordSample(int retries, double base, String flag, boolean window) {}
    public static void clearBuffer() {}
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_rvinriv11);
    }
}
