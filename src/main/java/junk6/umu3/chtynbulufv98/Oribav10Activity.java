/*
 * Reads a constant zoom level on creation without keeping it, then inflates its layout; nothing
 * else runs at startup.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Oribav10Activity extends Activity {

    public static float getZoomLevel() {
        return 0.14666885F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getZoomLevel();

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_oribav10);
    }
}
