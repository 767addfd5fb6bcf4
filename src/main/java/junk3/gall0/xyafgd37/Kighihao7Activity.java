/*
 * A screen whose onCreate calls scoreOption before inflating its layout. isEnabled always returns
 * true, and the other helpers return a fixed label or score for any input.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kighihao7Activity extends Activity {

    public static boolean isEnabled(){
        return true;
    }

    public static String labelForValue(String cacheKeyBuilder, float dataset){
        return "fawrnti";
    }

    public static float scoreOption(boolean unexpected, float num){
        return 0.77491325F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreOption(false, 0.060012877F);

        setContentView(R.layout.junk3_gall0_xyafgd37_activity_kighihao7);
    }
}
