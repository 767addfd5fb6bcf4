/*
 * Checks for pending work before setting the fixed layout and ignores the answer. The class has no
 * fields, so the empty reset helper clears nothing, and both the readiness and pending checks
 * report false for any input.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class PendingWorkActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasPendingWork();
        setContentView(R.layout.junk7_xb9_gintaqnpkppge58_activity_avgsvwt1);
    }

    public static float measureWeight(double amount, String label, boolean flag) {
        return 0.92979836f;
    }

    public static boolean isReady (float value) {
        return false;
    }

    public static void resetState() {
    }

    public static boolean hasPendingWork() {
        return false;
    }

}
