/*
 * Activity that calls computeBlendRatio with fixed arguments before setting its layout. The method
 * returns the same float for any flags or seed, and the seed is never read, so a null seed is
 * accepted.
 */
package junk3.leub7.pscirmbccmee79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mcsfy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlendRatio(true, "efeujc", true);
        setContentView(R.layout.junk3_leub7_pscirmbccmee79_activity_mcsfy5);
    }

    public static float computeBlendRatio(boolean firstAlpha, String seed, boolean clamp) {
        float ratio = 0.8343885f;
        
        return ratio;
        }

}
