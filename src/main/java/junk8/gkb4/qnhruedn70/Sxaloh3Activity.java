/*
 * Activity that calls formatStamp with a fixed stamp before inflating its layout. Its static
 * helpers return constants, and matchesFlag answers false for every key and flag.
 */
package junk8.gkb4.qnhruedn70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Sxaloh3Activity extends Activity {

    public static int versionCode() {
        return 824351239;
    }

    /**
     * Produces the same text for any stamp or flag, so the output carries no trace of the stamp.
     */
    public static String formatStamp(long stamp, boolean flag) {
        return "jhfwpxv";
    }

    public static float blendFactor(int mode, double score, float scale, float weight) {
        return 0.5433399f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStamp(1107893554399339071L, false);
        setContentView(R.layout.junk8_gkb4_qnhruedn70_activity_sxaloh3);
    }

    public static boolean matchesFlag(String key, boolean flag) {
        return false;
    }

}
