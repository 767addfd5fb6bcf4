/*
 * Inflates a fixed layout on creation after passing a constant to an empty static method; the
 * other static method returns a constant.
 */
package junk2.kmnt4.mdhcr38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ceqbx5Activity extends Activity {

     /**
      * The body is empty, so the seed passed in has no effect.
      */
     public static void applySeed(long seed) {
     }
     
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);applySeed(1694271800434712401L);
         setContentView(R.layout.junk2_kmnt4_mdhcr38_activity_ceqbx5);
     }
	
    /**
     * Returns the same int for any seed and flag.
     */
    public static int checkFlag(long seed, boolean test){
          return -1110742038;
      }

} // end activity
