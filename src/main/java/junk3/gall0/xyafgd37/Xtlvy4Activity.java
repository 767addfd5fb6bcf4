/*
 * A screen that sets its layout and then calls toFactor. Its helpers either return fixed values or
 * do nothing, and they share no state.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xtlvy4Activity extends Activity {

    public static boolean isAllowed(int y, String appIsJellyBeanMr1, boolean dst){
        return true;
    }

    public static long spanLength(String messageFormatted, long b, double txtLogMarginMaxLines, double nowrapY){
        return 6510486800513733553L;
    }

    public static float toFactor(double value){
        return 0.92702854F;
    }

    /**
     * The body is empty, so any double, including NaN, is ignored.
     */
    public static void logProgress(double treatSavePoint){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gall0_xyafgd37_activity_xtlvy4);

        toFactor(0.04710954623247676);

    }
}
