/*
 * onCreate calls recordPair, which has an empty body, and then sets a fixed layout; the remaining
 * static helpers return constants and keep no fields between calls.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RecordPairActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        recordPair("pesqrctxcm", "jam");
        setContentView(R.layout.junk3_xjjb0_apgjk6_activity_mvhoqljq4);
    }

    /**
     * Returns 0.09501839F without combining stamp, base, weight or name.
     */
    public static float buildScore(long stamp, double base, float weight, String name) {
        return 0.09501839F;
    }

    /**
     * Returns 0.411281F for any value.
     */
    public static float sampleRate(double value) {
        return 0.411281F;
    }

    /**
     * Returns 0.73332286F for any value or stamp.
     */
    public static float readOffset(float value, long stamp) {
        return 0.73332286F;
    }

    /**
     * Empty body; this class holds no buffers to clear.
     */
    public static void clearBuffers() {
    }

    /**
     * Stores nothing; both strings, even null ones, are dropped.
     */
    public static void recordPair(String first, String second) {
    }
}
