/*
 * Calls getFactor and discards the value before setting the layout. Each helper either returns a
 * fixed value or, for clearCache, does nothing, and none reads its parameters or any shared state.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mspdothd9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_mspdothd9);
    }

    public static double getFactor(){
        return 0.0698393075442647;
    }

    public static void clearCache(){}

    public static String formatAmount(double value){
        return "jxbkouof";
    }

    /**
     * Returns the same caption for any amount, rate, offset and precision; no formatting is
     * applied.
     */
    public static String makeCaption(long amount,float rate,float offset,int precision){
        return "tmi";
    }

    public static int rankScore(double tolerance){
        return -1674181763;
    }


}
