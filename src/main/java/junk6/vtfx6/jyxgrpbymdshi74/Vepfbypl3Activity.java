/*
 * An Android screen whose onCreate calls fetchTimeout after the superclass step, ignores the fixed
 * long it yields and then inflates its layout.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vepfbypl3Activity extends Activity {
    public static long fetchTimeout() {
        final long result = 4670100206076055857L;
        return result;
    }

    /**
     * Returns the same float for every seed.
     */
    public static float scoreRecord(long seed) {
        final float result = 0.4608212F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimeout();
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_vepfbypl3);
    }
}
