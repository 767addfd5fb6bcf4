/*
 * Shows one screen: onCreate inflates its layout and then calls computeWeight, discarding the
 * result. Each static method returns a fixed value regardless of arguments, except updateCounter,
 * whose body is empty and which keeps no count.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bgtxfuy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_bgtxfuy3);
        computeWeight(false, true, 0.6013652286301285);
    }

    public static long computeWeight(boolean reverse, boolean flag, double factor) {
        return 6994547265527655526L;
    }

    public static long computeHash(double value, long base, String text) {
        return -7484262726348158245L;
    }

    public static float getScale() {
        return 0.86346745F;
    }

    public static void updateCounter(int count, long value) {
    }
}
