/*
 * Activity that calls buildHashSeed with fixed arguments before setting its layout. buildHashSeed,
 * calcThreshold and mixBits each return a single constant, so none of their salts, tags or
 * timestamps changes the result, and null strings are accepted.
 */
package junk3.leub7.pscirmbccmee79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ylssvfy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHashSeed(0.6516811f, "fipcarvlaq", 1759040471, 0.001494543437975393);
        setContentView(R.layout.junk3_leub7_pscirmbccmee79_activity_ylssvfy7);
    }

    public static int buildHashSeed(float alpha, String tag, int salt, double range) {
        int seed = 1276628952;
        
        return seed;
        }

    public static double calcThreshold(boolean strict, int multiplier, String salt) {
        double threshold = 0.21884978013644718;
        
        return threshold;
        }

    public static int mixBits(long ts, float entropy) {
        int bits = 410070438;
        
        return bits;
        }

}
