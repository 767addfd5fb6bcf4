/*
 * Inflates its layout on creation after one call to a static method whose result depends on none
 * of its three arguments.
 */
package junk2.kmnt4.mdhcr38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dogaxaw1Activity extends Activity {

    /**
     * Returns the same long for any salt, pepper and salt2, including null strings, since none of
     * them is read.
     */
    public static long computeKey(String salt, String pepper, int salt2) {
        return 8451433315380300173L;
    }


    // activity 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("fefuiroi", "pfmjel", 1840123682);
        
        setContentView(R.layout.junk2_kmnt4_mdhcr38_activity_dogaxaw1);
    }

    public static void reset() {
	}
	
} // end activity
