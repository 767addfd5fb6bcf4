/*
 * Calls setBounds with two literal ints before setting a fixed layout; the class has no fields, so
 * nothing passed to setBounds is visible to the other helpers.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SetBoundsActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBounds(1410215378, 870378958);
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_fpipjwik5);
    }

    /**
     * Returns -4507903260032628922L for any attempt, so the delay does not grow with retries.
     */
    public static long fetchDelay(int attempt) {
        return -4507903260032628922L;
    }

    /**
     * Returns 0.06935525F on every call.
     */
    public static float readFactor() {
        return 0.06935525F;
    }

    /**
     * Empty body; lower is not checked against upper and nothing is stored.
     */
    public static void setBounds(int lower, int upper) {
    }
}
