/*
 * Asks a notify helper with fixed arguments before showing its layout. The helper always answers
 * false, and the badge and priority helpers return fixed ints, so no branch depends on them.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Llsidvrwn2Activity extends Activity {

    public static boolean shouldNotify(String text, boolean flag, double value, float ratio) {
        return false;
    }

    public static int getBadgeCount() {
        return 1006746876;
    }

    public static int computePriority(long timestamp, float firstRatio, float secondRatio, boolean flag) {
        return -11954849;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldNotify("ack", false, 0.7887932392872108, 0.43299055F);

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_llsidvrwn2);
    }
}
