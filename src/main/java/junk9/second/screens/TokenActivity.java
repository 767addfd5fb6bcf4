/*
 * Screen that inflates its layout and then calls verifyToken in onCreate.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TokenActivity extends Activity {
    /**
     * Returns true for every input, null strings included, since no argument is read.
     */
    public static boolean verifyToken(boolean bOrder, String level, String count, long number) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_li3_mupipswtwde81_activity_fhmvbpij6);
        verifyToken(false, "ayii", "uapchinbsi", -6581258016155427585L);
    }
}
