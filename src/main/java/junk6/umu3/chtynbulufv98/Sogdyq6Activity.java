/*
 * Reads a constant sync interval before inflating its layout. The sync helpers either return fixed
 * numbers or have empty bodies, so calling them in any order changes no state.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Sogdyq6Activity extends Activity {

    public static float getSyncInterval() {
        return 0.8102871F;
    }

    public static int computeBatchSize(int count, String text, double value) {
        return -362130523;
    }

    public static void startSync(boolean flag, long firstValue, long secondValue, float ratio) {
    }

    public static void logSync(String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSyncInterval();

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_sogdyq6);
    }
}
