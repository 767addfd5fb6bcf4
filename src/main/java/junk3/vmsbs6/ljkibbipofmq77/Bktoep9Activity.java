/*
 * Shows one screen from its layout resource after calling getFifth, which returns false for any
 * pair of ints.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bktoep9Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ints are ignored, so no overflow or range rule applies.
        getFifth(241633862, -1419467276);

        setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_bktoep9);

    }

public static void runFirst(long value, int count){
}

public static boolean getFifth(int count, int otherCount){
   return false;
}

}
