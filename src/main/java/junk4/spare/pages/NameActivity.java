/*
 * Calls getName with a literal id, discards the string and then sets a fixed layout.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class NameActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getName(-7090817627883590688L);
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_phjrknkqy9);
    }

    /**
     * Returns the same literal for any id; no lookup is made, so unknown ids give the same result.
     */
    public static String getName(long id) {
        return "cfaichm";
    }
}
