/*
 * Shows a fixed layout on creation; the two static helpers ignore their input and return fixed
 * values.
 */
package junk2.kmnt4.mdhcr38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gdujsrcp2Activity extends Activity {
 
   
    /**
     * The arguments are never read, so scaleRatio(false, 0f, 0f, 0L) gives 0.7914222274512968, as
     * does every other call.
     */
    public static double scaleRatio(boolean flag, float str, float qc, long step) {
        return 0.7914222274512968;
    }

    public static int getCount() {
        return -977379100;
    }
    
    // activity 
    @Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to be called, and the framework throws if it is
		// skipped.
		super.onCreate(savedInstanceState);
        getCount();
		
		setContentView(R.layout.junk2_kmnt4_mdhcr38_activity_gdujsrcp2);
	}
	
        
} // end activity
