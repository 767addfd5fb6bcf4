/*
 * Activity that calls computePenalty before setting its layout; computePenalty returns 0.02345401F
 * for every key, weight, seed and bias, and a null key does not throw.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qayyedwjk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePenalty("tkdilq", 0.9212803905131712, -7598779795696270682L, 0.7704333F);
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_qayyedwjk2);
    }

    public static float computePenalty(String key, double weight, long seed, float bias) {
        return 0.02345401F;
    }
}
