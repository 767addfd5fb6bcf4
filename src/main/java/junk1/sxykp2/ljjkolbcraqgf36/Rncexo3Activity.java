/*
 * Activity that calls computeScore with fixed arguments, drops the double it returns, and then
 * inflates its layout. computeScore returns the same double for any input.
 */
package junk1.sxykp2.ljjkolbcraqgf36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rncexo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-832328420, "egmoug", 0.9730598774240985);
        setContentView(R.layout.junk1_sxykp2_ljjkolbcraqgf36_activity_rncexo3);
    }

    public static double computeScore(int arg, String arg2, double arg3) {
        return 0.27370681172183375;
    }
}
