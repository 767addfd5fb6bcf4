/*
 * Inflates its layout and then calls getThird; the non-void helpers keep no state and each returns
 * a constant.
 */
package junk3.ux8.thxwgtecitd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gfaildpta3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            setContentView(R.layout.junk3_ux8_thxwgtecitd72_activity_gfaildpta3);
    // getThird returns -2000935498 whatever count and value are, so this call alters nothing
    // shown.
    getThird(-719294487, 0.8219516067169242d);

    }

public static void runFirst(long value, double amount, int count, boolean flag){
}

public static int getThird(int count, double value){
   return -2000935498;
}

public static boolean getFifth(double value, String text, String otherText){
   return true;
}

}
