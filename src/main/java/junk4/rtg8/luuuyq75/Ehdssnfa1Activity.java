/*
 * Calls getDoubleValue with a double and a string, discards the fixed double it returns, and then
 * inflates one layout.
 */
package junk4.rtg8.luuuyq75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ehdssnfa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDoubleValue(0.12178999238169819, "owntnblhqh");

        setContentView(R.layout.junk4_rtg8_luuuyq75_activity_ehdssnfa1);
    }

    /**
     * Neither amount nor text is read, so a null text still yields the same value.
     */
    public static double getDoubleValue(double amount, String text) {
        return 0.7587608771003709;
    }
}
