/*
 * Evaluates a sort score with fixed arguments before showing its layout. The score is a constant
 * double, independent of count, timestamp or ratio.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tntxxcs9Activity extends Activity {

    public static double sortScore(int count, long timestamp, float ratio) {
        return 0.7762134803828286;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortScore(909216293, -3399760069432600549L, 0.96623784F);

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_tntxxcs9);
    }
}
