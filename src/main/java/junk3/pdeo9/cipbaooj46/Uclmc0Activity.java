/*
 * Activity that calls sortIndex before inflating its layout and drops the result. sortLabel,
 * rankScore and sortIndex each return one constant, so the direction, offset, boost and freshness
 * inputs have no bearing on what they produce.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Uclmc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortIndex();
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_uclmc0);
    }

    public static String sortLabel(boolean increasing, long offset) {
        String label = "gcjtrqp";
        
        return label;
        }

    public static long rankScore(long itemId, boolean boosted, double freshness, double diversity) {
        long score = -2037469675012714825l;
        
        return score;
        }

    public static int sortIndex() {
        int index = -1479345393;
        
        return index;
        }

}
