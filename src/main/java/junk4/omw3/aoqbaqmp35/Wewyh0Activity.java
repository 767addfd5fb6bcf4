/*
 * Calls getFloatValue, which returns a constant float for any booleans and count, and then shows a
 * single layout.
 */
package junk4.omw3.aoqbaqmp35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wewyh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float is not stored.
        getFloatValue(true, true, -1071929898);

        setContentView(R.layout.junk4_omw3_aoqbaqmp35_activity_wewyh0);
    }

    public static float getFloatValue(boolean first, boolean second, int count) {
        return 0.19774419f;
    }
}
