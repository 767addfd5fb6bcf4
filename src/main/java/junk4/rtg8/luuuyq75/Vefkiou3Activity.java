/*
 * Calls a no-argument method returning a fixed double, ignores that value, and shows one layout.
 */
package junk4.rtg8.luuuyq75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vefkiou3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDoubleValue();

        setContentView(R.layout.junk4_rtg8_luuuyq75_activity_vefkiou3);
    }

    public static double getDoubleValue() {

        return 0.4948739929202586 ;
    }
}
