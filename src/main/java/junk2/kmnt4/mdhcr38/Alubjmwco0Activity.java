/*
 * Shows a fixed layout when the activity is created, after calling a static getter that returns
 * the same long constant every time.
 */
package junk2.kmnt4.mdhcr38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Alubjmwco0Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         getSeed();
         setContentView(R.layout.junk2_kmnt4_mdhcr38_activity_alubjmwco0);
     }

     /**
      * Returns the same constant on every call and reads no state.
      */
     public static long getSeed() {
         return 4365184532642452679L;
     }
	
} // end activity
