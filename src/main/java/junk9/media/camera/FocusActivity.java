/*
 * Checks focus lock before setting the layout; the check reports locked for every mode, distance,
 * auto flag and area.
 */
package junk9.media.camera;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FocusActivity extends Activity {

    public static boolean isFocusLocked(String mode, double distance, boolean auto, String area) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFocusLocked("pdi", 0.13403839495808567, true, "ehyromhhe");
        setContentView(R.layout.junk9_pcysqd6_aohukyi32_activity_kvnpiqtbm1);
    }
}
