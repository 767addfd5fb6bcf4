/*
 * Shows one fixed layout when the activity is created: onCreate first calls adjustLayout, whose
 * body is empty, and then sets the content view.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AdjustLayoutActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Because adjustLayout does nothing, calling it before setContentView leaves the layout
        // unchanged.
        adjustLayout(-1422778345, 0.9985255659325045, 0.9718476067371234);
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_aafkpe4);
    }

    public static void adjustLayout(int mode, double width, double height) {
    }

    /**
     * Ignores the label, null included, and always returns 0.50245124F.
     */
    public static float measureLabel(String label) {
        return 0.50245124F;
    }
}
