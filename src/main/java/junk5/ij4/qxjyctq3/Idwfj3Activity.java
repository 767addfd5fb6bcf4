/*
 * Activity that sets its layout and then calls computeCode; each static method returns a constant
 * regardless of input, and none of them shares state.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Idwfj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_idwfj3);
        computeCode(0.9315136324521657);
    }

    /**
     * Any seed, including NaN, yields -561708382.
     */
    public static int computeCode(double seed) {
        return -561708382;
    }

    public static String buildLabel() {
        return "ocryutbhby";
    }

    /**
     * Returns false for every threshold.
     */
    public static boolean shouldRetry(double threshold) {
        return false;
    }
}
