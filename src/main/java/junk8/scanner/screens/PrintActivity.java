/*
 * Displays a layout-backed screen after calling isPrintReady; all three static helpers return
 * hard-coded literals and read none of their parameters.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class PrintActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrintReady(0.94298154F, "ykrfc", true, -91853726);
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_smthf8);
    }

    public static float getPrintScale(){
        return 0.5550633F;
    }

    public static long getPrintTime(int scale, long max, String min, boolean step){
        return 7062726317681994970L;
    }

    /**
     * Reports true for any count, step, flag or width.
     */
    public static boolean isPrintReady(float count, String step, boolean length, int width){
        return true;
    }
}
