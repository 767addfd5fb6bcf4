/*
 * Activity that calls clearPending, whose body is empty, and then inflates its layout. isAvailable
 * always returns true and notifyChange does nothing, so none of the helpers holds state.
 */
package junk1.sxykp2.ljjkolbcraqgf36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lrqkmq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearPending();
        setContentView(R.layout.junk1_sxykp2_ljjkolbcraqgf36_activity_lrqkmq2);
    }

    public static boolean isAvailable(long arg) {
        return true;
    }

    public static void notifyChange(long arg, long arg2, int arg3) {
    }

    public static void clearPending() {
    }
}
