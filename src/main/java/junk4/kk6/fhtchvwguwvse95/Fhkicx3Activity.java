/*
 * Shows one screen from a layout resource. Beforehand, onCreate calls a static helper that ignores
 * its three arguments and returns a constant long. The other static helpers also return fixed
 * results whatever they are passed.
 */
package junk4.kk6.fhtchvwguwvse95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fhkicx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, and any arguments give the same constant, so this call has no
        // visible effect.
        getLongValue(1670349433, 0.65030265f, -1469077237432397384L);

        setContentView(R.layout.junk4_kk6_fhtchvwguwvse95_activity_fhkicx3);
    }

    /**
     * Returns the same short string for every combination of arguments.
     */
    public static String getStringValue(long first, double amount, long second) {
        return "mjddyj";
    }

    public static long getLongValue(int count, float ratio, long seed) {
        return 6940666049269687410L;
    }

    public static void performAction(boolean flag, String text, float ratio) {
        return;
    }
}
