/*
 * Activity that calls storeName with a fixed string and then inflates its layout.
 */
package junk1.sxykp2.ljjkolbcraqgf36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xabvq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeName("rtn");
        setContentView(R.layout.junk1_sxykp2_ljjkolbcraqgf36_activity_xabvq0);
    }

    public static boolean checkRange(long arg, int arg2, long arg3) {
        return false;
    }

    public static long readStamp() {
        return 6728282388070274349L;
    }

    /**
     * Has an empty body, so the name is not kept and readStamp returns the same constant
     * afterwards.
     */
    public static void storeName(String arg) {
    }
}
