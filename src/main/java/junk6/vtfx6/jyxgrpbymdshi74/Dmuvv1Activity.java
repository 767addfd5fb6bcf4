/*
 * An Android screen with two static checks that answer false for every input, null labels
 * included, because neither reads its arguments.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dmuvv1Activity extends Activity {
    public static boolean isReady(float ratio, long start, long end) {
        final boolean result = false;
        return result;
    }

    public static boolean isEnabled(String label) {
        final boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean from isReady is not kept, so this call leaves the layout and the screen
        // unaffected.
        isReady(0.5978454F, 3154040764093110766L, -544727970670277988L);
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_dmuvv1);
    }
}
