/*
 * Displays a layout-backed screen, first calling getExportRatio, which returns a fixed float that
 * is discarded.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ExportActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExportRatio();
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_ypdpvpm9);
    }

    /**
     * Returns the same value on every call.
     */
    public static float getExportRatio(){
        return 0.8066398F;
    }
}
