/*
 * Calls isAvailable with a literal before inflating a layout whose resource name differs from the
 * class name, and discards the boolean result. The helpers return constants or do nothing, and
 * they share no state.
 */
package junk2.lw9.iqqeoitpqhfisg51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScanAboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable("lndyit");
        setContentView(R.layout.junk2_lw9_iqqeoitpqhfisg51_activity_lqyiyjrq7);

    }

    public static boolean isAvailable(String stringVal) {
    	return true;
    }
    
    public static long getCacheSize(boolean boolVal,int intVal,String stringVal, boolean boolVal2) {
    	return 6377950437696028868L;
    }

    public static void updateVisibility(boolean boolVal, boolean boolVal2) {
    	
    }

}
