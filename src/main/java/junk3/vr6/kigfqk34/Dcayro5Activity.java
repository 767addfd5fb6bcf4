/*
 * Android screen whose onCreate calls a static helper that returns a constant, then inflates its
 * layout; the static helpers keep no state between calls.
 */
package junk3.vr6.kigfqk34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dcayro5Activity extends Activity {
    public static long readBaseToken() { return -6286880654825957586L; }
    /**
     * Ignores instances, base and now, and returns the same long on every call.
     */
    public static long computeOffset(int instances, long base, long now) { return -652976166541248322L; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBaseToken(); setContentView(R.layout.junk3_vr6_kigfqk34_activity_dcayro5);
    }
}
