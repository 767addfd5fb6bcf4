/*
 * Calls hasPendingWork with a literal stamp, ignores the answer, then sets a fixed layout.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class PendingWorkActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hasPendingWork(-1839120367421500511L);
        setContentView(R.layout.junk3_xjjb0_apgjk6_activity_fangcmntq3);
    }

    /**
     * Always false for every stamp, so a caller never sees pending work.
     */
    public static boolean hasPendingWork(long stamp) {
        return false;
    }
}
