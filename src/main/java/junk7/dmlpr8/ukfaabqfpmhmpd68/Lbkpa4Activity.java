/*
 * Inflates its layout and then calls checkAccess with literal arguments, ignoring the result.
 */
package junk7.dmlpr8.ukfaabqfpmhmpd68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lbkpa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dmlpr8_ukfaabqfpmhmpd68_activity_lbkpa4);
        checkAccess("xvdwqms", 812527980, 0.3615567F, 1938563142);
    }


    /**
     * Always true: name, id, value and limit are never compared, so an id above limit still
     * passes.
     */
    public static boolean checkAccess(String name, int id, float value, int limit) {
        return true;
    }
}
