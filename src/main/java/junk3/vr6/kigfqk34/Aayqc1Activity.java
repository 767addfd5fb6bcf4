/*
 * Android screen that calls a static helper and then inflates its own layout; neither helper reads
 * any argument or state.
 */
package junk3.vr6.kigfqk34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Aayqc1Activity extends Activity {
    public static long readTimestampSeed() { return 2430656257281089629L; }
    /**
     * Ignores ts and returns the same float for every input.
     */
    public static float computeScaleFactor(long ts) { return 0.51316255f; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestampSeed(); setContentView(R.layout.junk3_vr6_kigfqk34_activity_aayqc1);
    }
}
