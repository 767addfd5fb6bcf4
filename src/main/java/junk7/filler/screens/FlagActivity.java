/*
 * Inflates one layout in onCreate. The single helper, confirmFlag, is not called here.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_sllssal7);
    }

    /**
     * Returns true whether flag is true or false.
     */
    public static boolean confirmFlag(boolean flag) {
        return true;
    }
}
