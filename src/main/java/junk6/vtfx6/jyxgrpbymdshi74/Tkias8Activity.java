/*
 * An Android screen with two static string builders that return fixed text, whatever counts,
 * ranges or labels they are given. onCreate calls buildSummary with a negative count before
 * inflating the layout, and the string it returns is dropped.
 */
package junk6.vtfx6.jyxgrpbymdshi74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tkias8Activity extends Activity {
    public static String buildSummary(int count, float ratio, boolean enabled, float scale) {
        final String result = "gjrbgkwe";
        return result;
    }

    /**
     * low and high are never compared, so a low above high is accepted.
     */
    public static String describeRange(float low, float high, String label, double factor) {
        final String result = "xhc";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(-89179927, 0.9011453F, false, 0.5940279F);
        setContentView(R.layout.junk6_vtfx6_jyxgrpbymdshi74_activity_tkias8);
    }
}
