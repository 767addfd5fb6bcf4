/*
 * Shows one screen from its layout resource after calling getFirst; each of the five static
 * helpers returns a constant and reads neither its arguments nor any state, so the order of calls
 * among them does not matter.
 */
package junk3.vkiu5.xiuisjvryhfhnd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Eeyyn5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getFirst hands back 0.999909865010188 for this or any other double.
        getFirst(0.9978574678404734d);

        setContentView(R.layout.junk3_vkiu5_xiuisjvryhfhnd2_activity_eeyyn5);

    }

public static double getFirst(double value){
   return 0.999909865010188d;
}

public static long getSecond(boolean flag, boolean otherFlag, int count){
   return -2154206831132556319l;
}

public static double getThird(boolean flag, String text, double value, float amount){
   return 0.3819486653274172d;
}

public static long getFourth(String text, boolean flag, String otherText, int count){
   return 4038620195964192099l;
}

public static double getFifth(){
   return 0.4244419961608471d;
}

}
