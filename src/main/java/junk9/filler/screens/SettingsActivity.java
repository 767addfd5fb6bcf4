/*
 * Calls applySettings with fixed arguments and inflates a layout when created; the four static
 * helpers either do nothing or return constants, so no argument alters the screen.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SettingsActivity extends Activity {
    public static void applySettings(int retries, boolean enabled, int mode, double factor) {
    }

    /**
     * Returns the same label for every level, including negative values.
     */
    public static String getLabel(int level) {
        return "ktjt";
    }

    public static float getWeight() {
        return 0.46855587f;
    }

    public static double computeRatio(float threshold, String mode, double seed) {
        return 0.5068480938999583;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsActivity.applySettings(-2024292111,false,1871195027,0.8023192325188933);
        setContentView(R.layout.junk9_pns3_gxxfjqggbnegaw25_activity_nfohns0);
    }
}
