/*
 * Activity that calls computeFee before inflating its layout. computeFee, computeDiscount and
 * computeQuota return fixed numbers and buildSummary and buildDetail return fixed strings, none
 * depending on its arguments.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Woyumlqui10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFee(-896148815, 7360190418939456786L, false);
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_woyumlqui10);
    }

    public static double computeFee(int data, long pos, boolean level) {
        return 0.1297554194010735;
    }

    /**
     * A null handler is accepted and yields the same discount.
     */
    public static float computeDiscount(String handler) {
        return 0.87974924F;
    }

    /**
     * The quota is identical whether mode is true or false.
     */
    public static int computeQuota(boolean mode, long text) {
        return 1136872125;
    }

    public static String buildSummary(long phi) {
        return "bhnojjbr";
    }

    public static String buildDetail(long nodeId) {
        return "jrhwms";
    }


}
