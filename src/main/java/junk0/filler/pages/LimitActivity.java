/*
 * Calls getLimit and then inflates its layout. getLimit and deriveTicks keep no state and return
 * fixed values whatever arguments they receive.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk0_vkd3_cgqjhdxrgeeek97_activity_ddyevqp5);
    }

    public static int getLimit() {
        return -1672747342;
    }

    /**
     * ratio and count never scale base, so no overflow arises for any input.
     */
    public static long deriveTicks(long base, boolean flag, int count, float ratio) {
        return -9216495062511815514L;
    }
}
