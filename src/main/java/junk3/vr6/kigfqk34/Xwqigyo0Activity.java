/*
 * Android screen whose onCreate calls one static helper and then inflates its layout.
 */
package junk3.vr6.kigfqk34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xwqigyo0Activity extends Activity {
    /**
     * Returns one fixed int for any offset, base, extra and step; nothing is derived from them.
     */
    public static int computeBucket(int offset, long base, int extra, double step) { return 1554346464; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(1331841986, 2661364698656364920L, 1670801852, 0.0048212763290255145d); setContentView(R.layout.junk3_vr6_kigfqk34_activity_xwqigyo0);
    }
}
