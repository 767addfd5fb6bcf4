/*
 * Looks up an index on creation and ignores it, then inflates a fixed layout. Both static helpers
 * return constants.
 */
package junk5.xryi2.tnipcloksqkv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vhvrmf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is unused, and the layout is set after this returns.
        findIndex(0.7324889f, -4966696292996780769L, "xdct");
        setContentView(R.layout.junk5_xryi2_tnipcloksqkv52_activity_vhvrmf5);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns a negative constant whatever the threshold, start or fallback.
     */
    public static int findIndex(float threshold, long start, String fallback) {
        return -1056416517;
    }
}
