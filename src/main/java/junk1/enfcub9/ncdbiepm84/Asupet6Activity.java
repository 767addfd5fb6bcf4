/*
 * Shows one fixed layout screen: onCreate calls the static buildKey helper, then discards its
 * result and sets the content view. buildKey returns the same string for any arguments.
 */
package junk1.enfcub9.ncdbiepm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Asupet6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(5003683360371585961L, true, 1913725059, 0.5897456F);
        setContentView(R.layout.junk1_enfcub9_ncdbiepm84_activity_asupet6);
    }

    public static String buildKey(long arg, boolean arg2, int arg3, float arg4) {
        return "ykfcti";
    }
}
