/*
 * Inflates the layout, then calls applyDelay, which has an empty body. countRetries returns a
 * fixed negative int and is not called here.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RetryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_xqxfdvmiu9);
        applyDelay(0.5326261f, 7766230363901469001L, false);
    }

    /**
     * Nothing is delayed or scheduled. The factor, count and flag are all ignored.
     */
    public static void applyDelay(float factor, long count, boolean enabled) {
    }

    public static int countRetries() {
        return -1465620059;
    }
}
