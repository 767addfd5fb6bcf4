/*
 * Sets a fixed layout on creation and then runs a key match whose result is discarded. Every
 * static helper ignores its inputs and either returns one constant or does nothing.
 */
package junk5.xryi2.tnipcloksqkv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dpagbd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xryi2_tnipcloksqkv52_activity_dpagbd1);
        // This runs after setContentView, but it returns false and the result is unused, so the
        // order has no visible effect.
        matchKey(921169027714709592L, 1142385360790456915L, "epayuhpvmc");
    }

    public static boolean isAllowed(int attempt) {
        return true;
    }

    /**
     * Never matches: false is returned for any id, offset or token.
     */
    public static boolean matchKey(long id, long offset, String token) {
        return false;
    }

    /**
     * The body is empty, so no sample is recorded.
     */
    public static void recordSample(float factor, long start, long end) {}

    public static int getLimit() {
        return 146759252;
    }

    public static String makeToken(boolean flag, long id, boolean compress, float threshold) {
        return "gweujxkx";
    }
}
