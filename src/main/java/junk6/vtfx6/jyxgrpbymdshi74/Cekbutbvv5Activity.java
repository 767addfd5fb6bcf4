/*
 * An Android screen that calls the empty static reset, which changes nothing, and then inflates
 * its layout after the superclass onCreate.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cekbutbvv5Activity extends Activity {
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_cekbutbvv5);
    }
}
