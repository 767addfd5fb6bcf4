/*
 * A screen that calls isKnownName before inflating its layout. isKnownName returns true for any
 * package name, even null, and defaultOpacity returns a fixed float.
 */
package junk3.imonx7.wcrqvrhtphho88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dfflxqbdf3Activity extends Activity {

    public static boolean isKnownName(String packageName){
        return true;
    }

    public static float defaultOpacity(){
        return 0.73824406F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isKnownName("xuhmrhcbds");

        setContentView(R.layout.junk3_imonx7_wcrqvrhtphho88_activity_dfflxqbdf3);
    }
}
