/*
 * Screen whose onCreate calls calculateScore, which returns a fixed double for any score, email or
 * won flag, and then inflates its layout.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScoreActivity extends Activity {
    public static double calculateScore(int score, String email, boolean won) {
        return 0.09244120613386331;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateScore(-1636167905, "kcvlbinmlo", true);
        setContentView(R.layout.junk9_itng0_ufofvmcau22_activity_fxranqg7);
    }
}
