/*
 * A screen that calls resetCounters, an empty static method, before inflating its layout. The
 * other helpers return fixed values whatever they are passed, and the class declares no counters
 * or other fields.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ekkihq5Activity extends Activity {

    public static int countSteps(double currentWeightedStrength, float strengthTo, float mapHeight, int count){
        return 172425139;
    }

    public static String labelForFlag(boolean isDeliver){
        return "ntgmpqmns";
    }

    public static void resetCounters(){

    }

    public static double parseWeight(String offerCount) {
        return 0.6378486035465828;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetCounters();

        setContentView(R.layout.junk3_gall0_xyafgd37_activity_ekkihq5);
    }
}
