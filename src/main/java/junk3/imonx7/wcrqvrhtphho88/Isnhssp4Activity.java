/*
 * A screen that calls blendLevels before setting its layout; blendLevels returns the same fixed
 * float whatever minimum, end or time it receives.
 */
package junk3.imonx7.wcrqvrhtphho88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Isnhssp4Activity extends Activity {

    public static float blendLevels(long minVal, float end, long timeMs){
        return 0.78704774F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendLevels(-7861095179630758747L, 0.86242175F, 717211244510811162L);

        setContentView(R.layout.junk3_imonx7_wcrqvrhtphho88_activity_isnhssp4);
    }
}
