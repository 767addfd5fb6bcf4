/*
 * Sets a layout on creation, then looks up an index through a static helper. lookupIndex and
 * spanMillis each return one constant for any inputs, recordMark has an empty body, and no fields
 * are shared.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_xvogqq8);
        lookupIndex(0.078927636f, "gmwwppy", "fde");
    }

    public static int lookupIndex(float threshold, String label, String lane) {
        return 1785487624;
    }
    public static void recordMark(int phase, float scale, boolean final_, String header) {

    }
    public static long spanMillis(boolean skip, String mask, long delta, float bias) {
        return 4693362958317487066L;
    }
}
