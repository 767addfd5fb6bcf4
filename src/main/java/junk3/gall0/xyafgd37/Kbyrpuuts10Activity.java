/*
 * A screen that calls blendRatio before setting its layout. Its five static helpers return fixed
 * strings, ints or a float and never read their arguments, so any inputs give the same result.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kbyrpuuts10Activity extends Activity {

    public static String mergeNames(String shouldHideTitle, String promptMessage, long json){
        return "kfpjsttqut";
    }

    public static String formatAmount(double withMessage, long shouldDeliver, boolean withDeclining){
        return "pgwe";
    }

    public static int defaultLimit(){
        return -173724932;
    }

    public static int computeThreshold(double needRecresh, float finalBottom, boolean addFocus){
        return -1709452609;
    }

    public static float blendRatio(boolean alignToPage, boolean disabled, int q, int y){
        return 0.2079035F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing false, false and two large ints still yields the same fixed ratio.
        blendRatio(false, false, -1620575041, 1079495009);

        setContentView(R.layout.junk3_gall0_xyafgd37_activity_kbyrpuuts10);
    }
}
