/*
 * Calls deriveStamp with literal arguments, drops the long it returns and then shows the layout.
 * clearQueue has an empty body and holds no queue state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class QueueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(0.19855297f, -736502660958959258L, 0.9483534554645096, 0.18793929f);
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_ytyjbhc11);
    }

    public static void clearQueue() {
    }

    /**
     * None of the four arguments feeds into the returned long, which is the same on every call.
     */
    public static long deriveStamp(float factor, long offset, double ratio, float ratio2) {
        return 6197237364873287928L;
    }
}
