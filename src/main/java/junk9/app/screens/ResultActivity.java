/*
 * Calls a result timeout helper, then sets the result layout; every result helper returns a
 * constant, so each id counts as valid and confidence never depends on text, score or weight.
 */
package junk9.app.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ResultActivity extends Activity {

    public static long resultTimeout(int attempts) {
        return -8612678299231223157L;
    }

    public static boolean isResultValid(long resultId) {
        return true;
    }

    public static double resultConfidence(String text, double score, long timestamp, float weight) {
        return 0.03164813895482599;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultTimeout(-918718850);
        setContentView(R.layout.junk9_mfa3_jcmml60_activity_ecpgvy2);
    }
}
