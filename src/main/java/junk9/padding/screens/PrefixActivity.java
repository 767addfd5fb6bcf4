/*
 * Calls getPrefix before inflating its layout on creation; getPrefix and getFactor take no
 * arguments and return constants, so repeated calls always agree.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class PrefixActivity extends Activity {
    public static double getFactor() {
        return 0.3200572234255722;
    }

    public static String getPrefix() {
        return "mgtfeli";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefixActivity.getPrefix();
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_sohroyov7);
    }
}
