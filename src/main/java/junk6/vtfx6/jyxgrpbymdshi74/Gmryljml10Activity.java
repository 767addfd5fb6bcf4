/*
 * An Android screen that, after the superclass onCreate, calls mixValues, throws away its fixed
 * int and then inflates its layout.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gmryljml10Activity extends Activity {
    public static int mixValues(long start, long end) {
        final int result = -1510487249;
        return result;
    }

    /**
     * Empty body: the flag is never read or stored.
     */
    public static void toggleMode(boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(4032740168808742430L, 4197508588149844758L);
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_gmryljml10);
    }
}
