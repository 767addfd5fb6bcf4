/*
 * Calls isEnabled with a float and then inflates one layout. isEnabled returns true for any ratio.
 */
package junk4.omw3.aoqbaqmp35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Thtfy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean is ignored.
        isEnabled(0.1787129f);

        setContentView(R.layout.junk4_omw3_aoqbaqmp35_activity_thtfy7);
    }

    public static boolean isEnabled(float ratio) {
        return true;
    }
}
