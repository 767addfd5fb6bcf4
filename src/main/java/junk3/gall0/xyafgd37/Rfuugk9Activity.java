/*
 * A screen that calls isVisible(false) and then sets its layout. Every helper returns a constant,
 * so isVisible yields true even when passed false, and no field links the methods.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rfuugk9Activity extends Activity {

    public static String captionFor(boolean discile){
        return "cjbcb";
    }

    /**
     * Returns true whether the input is false or true.
     */
    public static boolean isVisible(boolean crowDay){
        return true;
    }

    public static long hashSeed(int pnl, String eventName, double headerFooter, int needPerformUnlock){
        return 1990921641005427197L;
    }

    public static String composeTag(float isLoaded, long supportSpatial, float pageMarginStart, long typed){
        return "qgtmfae";
    }

    public static int priorityLevel(boolean preExecute){
        return -1192325919;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible(false);

        setContentView(R.layout.junk3_gall0_xyafgd37_activity_rfuugk9);
    }
}
