/*
 * Shows one screen from its layout resource; both static helpers keep no state and return fixed
 * floats.
 */
package junk3.ux8.thxwgtecitd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Erbrgxuj5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getFifth returns 0.3192531f for any count and value, so these inputs do not shape the
        // layout.
        getFifth(547978686, 0.09066219927097818);

        setContentView(R.layout.junk3_ux8_thxwgtecitd72_activity_erbrgxuj5);

    }

public static float getFirst(float value){
   return 0.43922746f;
}

public static float getFifth(int count, double value){
   return 0.3192531f;
}

}
