/*
 * Calls isMatching with fixed arguments and then displays one layout. isMatching ignores its text,
 * seed, ratio and amount and returns false for every input.
 */
package junk4.omw3.aoqbaqmp35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hkqetelgi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean is discarded.
        isMatching("cjrtrlw", 1359185042708879565L, 0.52289814f, 0.00570586395059558);

        setContentView(R.layout.junk4_omw3_aoqbaqmp35_activity_hkqetelgi4);
    }

    public static boolean isMatching(String text, long seed, float ratio, double amount) {
        return false;
    }
}
