/*
 * Inflates one layout and then calls a no-argument method that returns a fixed string. The other
 * helpers return a constant float and true.
 */
package junk4.omw3.aoqbaqmp35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gdhgrli8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_omw3_aoqbaqmp35_activity_gdhgrli8);

        // The string is ignored once returned.
        getStringValue();
    }

    public static float getFloatValue() {
        return 0.7630802f;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String getStringValue() {
        return "dxsd";
    }
}
