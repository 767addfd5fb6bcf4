/*
 * A screen that calls matchesPair before setting its layout. Both boolean helpers return false for
 * every input, and fallbackText returns a fixed string.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kyutrmp8Activity extends Activity {

    /**
     * Null strings are also accepted, since neither argument is read.
     */
    public static boolean matchesPair(String fortuneString, String all, int shouldIgnoreEnd){
        return false;
    }

    public static boolean isOverLimit(long replacement, float taskAffinity) {
        return false;
    }

    public static String fallbackText(){
        return "kreu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchesPair("qlofrbvukv", "wlvj", 189573837);

        setContentView(R.layout.junk3_gall0_xyafgd37_activity_kyutrmp8);
    }
}
