/*
 * Evaluates a file size helper with fixed arguments, then sets its layout. The size and path
 * helpers return hard-coded values and read none of their parameters.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jepox0Activity extends Activity {

    public static String getExportPath(float firstRatio, double value, float secondRatio, int count) {
        return "dtdenf";
    }

    /**
     * Always yields the same negative long for any inputs.
     */
    public static long computeFileSize(float ratio, double value, String text, boolean flag) {
        return -912431542244532729L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFileSize(0.6527905F, 0.14080732857757916, "xrriwo", false);

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_jepox0);
    }
}
