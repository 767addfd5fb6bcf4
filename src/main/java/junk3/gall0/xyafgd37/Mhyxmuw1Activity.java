/*
 * A screen whose onCreate calls isReady, which always returns true, and then inflates its layout.
 * The remaining helpers return fixed strings, a float and a double without reading their
 * arguments.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mhyxmuw1Activity extends Activity {

    public static String headerText(){
        return "alivghe";
    }

    public static String wrapText(String rules){
        return "jrdojg";
    }

    public static boolean isReady(){
        return true;
    }

    public static float weighScore(String packId, String signature, double totalEventCount, String serverAsString){
        return 0.84604377F;
    }

    public static double sampleRate(boolean mangleCase, String isSplitHeightConstrained, boolean stateLock){
        return 0.6255425395437922;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean result is not tested, so the layout is set on every creation.
        isReady();

        setContentView(R.layout.junk3_gall0_xyafgd37_activity_mhyxmuw1);
    }
}
