/*
 * Activity that calls loadHomeCode, which returns a fixed int, before inflating its layout;
 * onCreate does not keep the returned value.
 */
package junk3.leub7.pscirmbccmee79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Brqevo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHomeCode();
        setContentView(R.layout.junk3_leub7_pscirmbccmee79_activity_brqevo6);
    }

    public static int loadHomeCode() {
        return 334682285;
        }

}
