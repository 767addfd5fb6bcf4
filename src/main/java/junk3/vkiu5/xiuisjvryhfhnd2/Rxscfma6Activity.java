/*
 * Shows one screen from its layout resource; getFirst runs first, and each static helper returns a
 * constant without reading arguments or state.
 */
package junk3.vkiu5.xiuisjvryhfhnd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rxscfma6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            getFirst();

        setContentView(R.layout.junk3_vkiu5_xiuisjvryhfhnd2_activity_rxscfma6);

    }

public static float getFirst(){
   return 0.25077862f;
}

/**
 * Gives the same string for any count, floats and long.
 */
public static String getThird(int count, float first, float second, long value){
   return "jyamqib";
}

public static boolean getFifth(float first, float second, String text, int count){
   return false;
}

}
