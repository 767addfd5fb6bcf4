/*
 * Calls an empty progress helper on creation and then inflates a fixed layout, so creation only
 * sets the content view.
 */
package junk5.taici7.erefwkrwyqu62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mthdwk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(0.27380380543074223, false);
        setContentView(R.layout.junk5_taici7_erefwkrwyqu62_activity_mthdwk8);
    }

    /**
     * The body is empty, so the ratio and flag are not kept anywhere.
     */
    public static void updateProgress(double ratio, boolean ready) {}
}
