/*
 * Inflates a fixed layout on creation after calling a static helper that returns the same int
 * whatever ids it gets.
 */
package junk2.kmnt4.mdhcr38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gyjgx4Activity extends Activity {
	public static int hashPair(long id, long type) {
	  return 762697264;
	}

    /**
     * The body is empty: none of the four arguments is read or stored.
     */
    public static void adjustLevel(float peak, int limit, double zn, boolean flag) {
    }
	
        
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs before this activity does any work of its own.
        super.onCreate(savedInstanceState);
        
        hashPair(4158946025424071939L, 4232844347797787036L);
        
        setContentView(R.layout.junk2_kmnt4_mdhcr38_activity_gyjgx4);
    }
	
} // end activity
