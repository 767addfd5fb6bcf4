/*
 * Sets its layout, then asks shouldShow about KEY_NHEOUY and ignores the answer; both helpers
 * return constants.
 */
package junk7.dmlpr8.ukfaabqfpmhmpd68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rvqxt1Activity extends Activity {
    private static final String KEY_NHEOUY = "nheouy";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dmlpr8_ukfaabqfpmhmpd68_activity_rvqxt1);
        shouldShow(KEY_NHEOUY, true, 0.6659996F);
    }

    public static double getMultiplier(int value){
        return 0.5228629919006387;
    }

    /**
     * Returns false for any tag, enabled state and scale, so its result shows or hides nothing
     * here.
     */
    public static boolean shouldShow(String tag,boolean enabled,float scale){
        return false;
    }


}
