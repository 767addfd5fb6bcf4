/*
 * An Android screen whose static predicates and helpers produce fixed results without reading
 * their inputs. onCreate calls matchPattern before inflating the layout and drops the false it
 * returns.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Njsvxbcl2Activity extends Activity {
    public static boolean matchPattern(boolean enabled, String label, String pattern) {
        final boolean result = false;
        return result;
    }

    /**
     * Reports true even for a reversed range or a NaN ratio, because no comparison is made.
     */
    public static boolean isInRange(float ratio, long start, long end) {
        final boolean result = true;
        return result;
    }

    public static void notifyUser(boolean enabled, String label) {
    }

    public static long estimateBias(double factor, boolean enabled, String label) {
        final long result = 4678012101976955540L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPattern(false, "hqpc", "pdnp");
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_njsvxbcl2);
    }
}
