/*
 * An Android screen whose static helpers each return one fixed value, whatever arguments they get.
 * onCreate runs the superclass step first and then calls adjustLevel before setContentView. The
 * float that call returns is dropped, so swapping the two calls would not change what the screen
 * shows.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Aqlnnr7Activity extends Activity {
    public static long parseCount(long seed) {
        final long result = 878628025684449252L;
        return result;
    }

    public static float scaleRatio(double factor, float ratio) {
        final float result = 0.7132365F;
        return result;
    }

    public static double measureDelay(int count, long seed) {
        final double result = 0.6390570525811293;
        return result;
    }

    public static float adjustLevel(float ratio, double factor, boolean enabled) {
        final float result = 0.9952075F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.47753698F, 0.9910653178384439, false);
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_aqlnnr7);
    }
}
