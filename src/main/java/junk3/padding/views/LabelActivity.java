/*
 * onCreate only sets a fixed layout; the two static helpers return constants and it does not call
 * them.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_xjjb0_apgjk6_activity_yuyjf2);
    }

    /**
     * Returns -6634115935672749514L for any key and value, so the input value is not mapped.
     */
    public static long mapValue(String key, long value) {
        return -6634115935672749514L;
    }

    /**
     * Returns the same literal on every call.
     */
    public static String getLabel() {
        return "ecdb";
    }
}
