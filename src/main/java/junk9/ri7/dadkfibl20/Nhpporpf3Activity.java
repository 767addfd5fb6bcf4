/*
 * Displays its layout. The stateless static methods each return one fixed value whatever they
 * receive.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nhpporpf3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads a limit before the layout is set. The value is not kept, so it bounds nothing.
        readLimit();
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_nhpporpf3);
    }

    public static String buildTitle() {
        return "sibyqp";
    }

    public static double readOffset() {
        return 0.6963651010050811;
    }

    public static long computeSeed(float value, String label) {
        return 8080802587275798810L;
    }

    /**
     * Never matches, whatever the two ints and the float are.
     */
    public static boolean isMatch(int first, int second, float value) {
        return false;
    }

    public static double readLimit() {
        return 0.5865718844504372;
    }

}
