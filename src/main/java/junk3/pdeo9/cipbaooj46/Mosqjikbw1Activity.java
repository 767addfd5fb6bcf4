/*
 * Activity that calls resultLimit, which returns a fixed negative int, before inflating its
 * layout. runQuery has an empty body, so neither member reads or changes any state.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mosqjikbw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultLimit();
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_mosqjikbw1);
    }

    public static int resultLimit() {
        return -221573064;
    }

    public static void runQuery(String pattern, int flags) {
    }

}
