/*
 * Calls convertRatio, ignores its result, then inflates its layout; both helpers return constants.
 */
package junk7.dmlpr8.ukfaabqfpmhmpd68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cbgbusrnb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertRatio(0.8861277F);
        setContentView(R.layout.junk7_dmlpr8_ukfaabqfpmhmpd68_activity_cbgbusrnb7);
    }

    public static double convertRatio(float base){
        return 0.24159053889934246;
    }

    /**
     * No bits are shifted; any input, whether zero or negative, yields the same long.
     */
    public static long shiftValue(long input){
        return 1627011982191997018L;
    }


}
