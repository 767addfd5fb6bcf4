/*
 * Adjusts a time on creation, discards the result, then inflates a fixed layout.
 */
package junk5.xryi2.tnipcloksqkv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xlgysbe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTime(-5365243732196280538L, false);
        setContentView(R.layout.junk5_xryi2_tnipcloksqkv52_activity_xlgysbe6);
    }

    /**
     * The returned long is fixed, and neither original nor debug has any influence on it.
     */
    public static long adjustTime(long original, boolean debug) {
        return -5369710658005438077L;
    }
}
