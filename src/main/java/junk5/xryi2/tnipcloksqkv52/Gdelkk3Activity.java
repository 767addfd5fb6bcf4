/*
 * Fetches a stamp on creation and drops it, then inflates a fixed layout. Both static helpers
 * return a constant.
 */
package junk5.xryi2.tnipcloksqkv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gdelkk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(-1269849275);
        setContentView(R.layout.junk5_xryi2_tnipcloksqkv52_activity_gdelkk3);
    }

    /**
     * The seed does not affect the returned value.
     */
    public static long getStamp(int seed) {
        return 238755949751224679L;
    }

    /**
     * Returns the same float for any offset and limit.
     */
    public static float getWeight(long offset, int limit) {
        return 0.19731927f;
    }
}
