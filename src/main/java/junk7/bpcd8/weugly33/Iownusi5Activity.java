/*
 * An Android screen that calls mapIndex before inflating its layout and ignores the fixed int it
 * returns; trackProgress has an empty body.
 */
package junk7.bpcd8.weugly33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Iownusi5Activity extends Activity {
    /**
     * The result does not depend on count or factor.
     */
    public static int mapIndex(int count, double factor) {
        final int result = 792478537;
        return result;
    }

    public static void trackProgress(double factor, int count, long seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIndex(1649389015, 0.027464901579811296);
        setContentView(R.layout.junk7_bpcd8_weugly33_activity_iownusi5);
    }
}
