/*
 * Shows a fixed layout on creation after calling one of its static helpers; each helper either
 * returns a constant or does nothing, whatever its arguments.
 */
package junk2.kmnt4.mdhcr38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Suonbvt3Activity extends Activity {
    
      
     // filler methods
    public static int calcOffset(float hr, long sugar) {
        return -2042642748;
    }

    public static double getThreshold() {
        return 0.17563728984662996;
    }

    /**
     * Returns true for any input, including null strings, since neither string is read.
     */
    public static boolean isValid(float limit, long mg, String max, String hr) {
        return true;
    }

    public static long computeDelay(float ss) {
        return -6220358565918157171L;
    }

    /**
     * The body is empty; the arguments are neither checked nor stored.
     */
    public static void recordEvent(long str, long salt, int peak, double weight) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDelay returns the same long for any float, so this call affects nothing that
        // follows.
        computeDelay(0.6235816F);
        
        setContentView(R.layout.junk2_kmnt4_mdhcr38_activity_suonbvt3);
    }
    
    
} // end activity
