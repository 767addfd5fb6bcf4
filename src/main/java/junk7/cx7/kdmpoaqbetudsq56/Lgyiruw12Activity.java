/*
 * Calls buildSummary with fixed arguments and ignores its string before inflating the layout.
 * setThreshold and applyFlags have empty bodies, and buildSummary returns one literal.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lgyiruw12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.1975058020258219, false, 4623546101350055190L, true);
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_lgyiruw12);
    }

    public static void setThreshold(double tolerance){}

    /**
     * The delay argument is not used to wait; the method returns immediately with a constant.
     */
    public static String buildSummary(double input,boolean flag,long delay,boolean enabled){
        return "spqrvuds";
    }

    public static void applyFlags(boolean enabled,boolean flag){}


}
