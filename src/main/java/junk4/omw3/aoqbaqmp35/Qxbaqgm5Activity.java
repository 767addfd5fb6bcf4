/*
 * Calls an empty static method and then shows one layout resource.
 */
package junk4.omw3.aoqbaqmp35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qxbaqgm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // performAction has no body, so this call changes nothing.
        performAction();

        setContentView(R.layout.junk4_omw3_aoqbaqmp35_activity_qxbaqgm5);
    }

    public static void performAction() {
    }
}
