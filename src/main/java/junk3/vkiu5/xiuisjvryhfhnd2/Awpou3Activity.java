/*
 * Inflates its layout and then calls getFifth, which takes no arguments and always returns true.
 */
package junk3.vkiu5.xiuisjvryhfhnd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Awpou3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; the platform throws if an override skips it.
        super.onCreate(savedInstanceState);

            setContentView(R.layout.junk3_vkiu5_xiuisjvryhfhnd2_activity_awpou3);
        getFifth();

    }

public static boolean getFifth(){
   return true;
}

}
