/*
 * Creation only inflates a fixed layout. The two static helpers are not called here, and each
 * returns a constant.
 */
package junk5.xryi2.tnipcloksqkv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Njnraohwm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xryi2_tnipcloksqkv52_activity_njnraohwm2);
    }

    public static int getSeed(boolean reset) {
        return -644138370;
    }

    /**
     * No hashing happens: salt, key and previous are ignored, and the same long is returned.
     */
    public static long computeHash(boolean salt, long key, long previous) {
        return -2034984063611973883L;
    }
}
