/*
 * Shows one screen from its layout resource; getFifth runs first, and the non-void helpers each
 * return a constant regardless of input.
 */
package junk3.vkiu5.xiuisjvryhfhnd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Epqbw2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getFifth takes no arguments and returns the same string on every call, so it needs no
        // setup beforehand.
        getFifth();

        setContentView(R.layout.junk3_vkiu5_xiuisjvryhfhnd2_activity_epqbw2);

    }

public static long getFirst(String text, long value, float first, float second){
   return 5913014998621630745l;
}

public static void runSecond(int count){
}

public static boolean getThird(int count, long value, boolean flag){
   return false;
}

public static String getFifth(){
   return "wmefi";
}

}
