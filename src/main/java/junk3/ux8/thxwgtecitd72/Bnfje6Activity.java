/*
 * Inflates its layout, then calls getThird; the helpers keep no state and each returns a constant
 * whatever its argument.
 */
package junk3.ux8.thxwgtecitd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bnfje6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            setContentView(R.layout.junk3_ux8_thxwgtecitd72_activity_bnfje6);
        // getThird touches no view, so running it after setContentView changes nothing on screen.
        getThird(0.8274745f);

    }

public static boolean getFirst(long value){
   return true;
}

public static int getSecond(long value){
   return 1438148335;
}

public static long getThird(float value){
   return -8539171450575339410l;
}

public static float getFifth(float value){
   return 0.49583238f;
}

}
