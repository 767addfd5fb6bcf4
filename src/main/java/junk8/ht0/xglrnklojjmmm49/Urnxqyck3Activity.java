/*
 * Activity that calls pushName with a fixed name before inflating its layout. pushName and
 * pulseLevel have empty bodies, and the other static helpers return constants.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Urnxqyck3Activity extends Activity {

    public static String tokenText() {
        return "syfiffo";
    }

    public static boolean isFinal() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushName("aarhbapwnq");
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_urnxqyck3);
    }

    /**
     * The code is the same for every combination of strict, timestamp, bias and fallback.
     */
    public static int flagCode(boolean strict, long timestamp, long bias, boolean fallback) {
        return -1986635002;
    }

    public static void pulseLevel(double ratio) {
    }

    public static void pushName(String name) {
    }

}
