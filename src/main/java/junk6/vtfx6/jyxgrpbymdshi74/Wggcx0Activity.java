/*
 * An Android screen that calls isPending, whose answer is always false and is not kept, and then
 * inflates its layout.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wggcx0Activity extends Activity {
    public static boolean isPending() {
        final boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending();
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_wggcx0);
    }
}
