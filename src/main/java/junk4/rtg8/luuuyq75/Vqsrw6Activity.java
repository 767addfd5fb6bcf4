/*
 * Calls getDoubleValue and discards its constant result before setting one layout. The other
 * helper returns a fixed string for any ratio.
 */
package junk4.rtg8.luuuyq75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vqsrw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDoubleValue();

        setContentView(R.layout.junk4_rtg8_luuuyq75_activity_vqsrw6);
    }

    public static double getDoubleValue() {
        return 0.005222827749963632;
    }

    /**
     * The ratio is never read.
     */
    public static String getStringValue(float ratio) {
        return "bepwany";
    }
}
