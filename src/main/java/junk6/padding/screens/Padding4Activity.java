/*
 * Sets a layout on creation, then resolves a code through a static helper that returns the same
 * int regardless of the cache, fallback and score arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_bccfh4);
        resolveCode(false, true, 0.5973093146210444);
    }

    public static int resolveCode(boolean cacheHit, boolean fallback, double score) {
        return -1738748294;
    }
}
