/*
 * Sets an export screen's layout on creation; each of the four static export helpers returns one
 * fixed constant and ignores all its arguments, so no result varies with ratio, quality, format or
 * progress.
 */
package junk9.app.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ExportActivity extends Activity {

    public static long exportByteCount(double ratio, float quality, String format, double scale) {
        return 5684412825514691868L;
    }

    public static int exportFormatCode(long formatId) {
        return 1872979735;
    }

    public static float exportQualityFactor(boolean compressed) {
        return 0.90971774f;
    }

    public static float exportProgressRatio(double progress, int total) {
        return 0.40219283f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but the helper touches no state, so moving it after that
        // call changes nothing.
        exportProgressRatio(0.4643939883091043, 2061707667);
        setContentView(R.layout.junk9_mfa3_jcmml60_activity_suwmcbl1);
    }
}
