/*
 * Builds a key from fixed arguments, drops it, and shows its layout. The key helper returns the
 * same string for any text, count or ratio, null text included.
 */
package junk6.ojglb5.botajglnb73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ffpkbv5Activity extends Activity {

    public static String buildKey(String text, int count, float ratio) {
        return "ictehbbnov";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("osspg", -992412837, 0.89725417F);

        setContentView(R.layout.junk6_ojglb5_botajglnb73_activity_ffpkbv5);
    }
}
