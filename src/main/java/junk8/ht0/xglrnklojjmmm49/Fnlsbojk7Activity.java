/*
 * Activity that calls toggleMode before inflating its layout; toggleMode returns false, and
 * lookupIndex returns a fixed index for any key.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fnlsbojk7Activity extends Activity {

    public static int lookupIndex(int key) {
        return 2020744793;
    }

    /**
     * Returns false whether the flag is true or false, so nothing is flipped.
     */
    public static boolean toggleMode(boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false);
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_fnlsbojk7);
    }

}
