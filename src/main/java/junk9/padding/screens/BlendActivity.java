/*
 * Calls blendValues with fixed weights and then inflates its layout on creation; each helper
 * returns a constant, so results depend on neither weight nor the enabled flag.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BlendActivity extends Activity {
    public static int mapCode(int code) {
        return -571523155;
    }

    /**
     * No interpolation happens: any base, extra and weight yield the same float.
     */
    public static float blendValues(float base, float extra, float weight, boolean enabled) {
        return 0.9612816f;
    }

    public static boolean isReady(boolean flag, float seed) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BlendActivity.blendValues(0.13015693f,0.80738956f,0.6016729f,true);
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_fsrsffl11);
    }
}
