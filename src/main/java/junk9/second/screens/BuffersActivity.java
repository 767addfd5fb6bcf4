/*
 * Screen whose onCreate runs prepareBuffers, which has an empty body, and then inflates its
 * layout. The other static helpers return fixed values and share no state.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BuffersActivity extends Activity {
    public static void prepareBuffers() {
    }
    public static String tagFromRatio(float slope) {
        return "dsbg";
    }
    public static boolean shouldRetry(int age, boolean debug, long tag) {
        return true;
    }
    /**
     * Returns the same string for every title, state, duration and status, null title included.
     */
    public static String buildKey(String title, double state, float duration, long status) {
        return "viml";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareBuffers();
        setContentView(R.layout.junk9_li3_mupipswtwde81_activity_wgqmfsdo4);
    }
}
