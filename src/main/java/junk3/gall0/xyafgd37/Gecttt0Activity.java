/*
 * A screen that inflates its layout and then calls toScale. Each static helper ignores its
 * parameters and returns a constant title, duration, scale or key.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gecttt0Activity extends Activity {

    public static String defaultTitle(){
        return "xhsmadqcyn";
    }

    public static long toDuration(float fractionalPart){
        return -2225554733908200904L;
    }

    public static float toScale(double v){
        return 0.31516588F;
    }

    public static long buildKey(String name, double from, long gridValue){
        return 5101984114475545073L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gall0_xyafgd37_activity_gecttt0);

        // The returned float is not kept, so calling this after setContentView changes nothing
        // visible.
        toScale(0.05268032341080786);

    }
}
