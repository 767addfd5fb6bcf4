/*
 * An Android screen with static int helpers that return fixed values without reading their
 * arguments. onCreate calls computeChecksum, discards the result and then inflates the layout.
 */
package junk7.bpcd8.weugly33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ahqda3Activity extends Activity {
    public static int computeChecksum(int first, int second, String label, boolean enabled) {
        final int result = -762111158;
        return result;
    }

    /**
     * The label may be null, since it is never dereferenced.
     */
    public static int deriveSeed(float ratio, String label, long seed) {
        final int result = 124764686;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-456352732, -380702729, "rtkftadhw", false);
        setContentView(R.layout.junk7_bpcd8_weugly33_activity_ahqda3);
    }
}
