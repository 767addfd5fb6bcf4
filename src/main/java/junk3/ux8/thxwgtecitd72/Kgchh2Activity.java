/*
 * Shows one screen from its layout resource; getFirst is called first, and each non-void static
 * helper returns a constant that no argument affects.
 */
package junk3.ux8.thxwgtecitd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kgchh2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires this call first in an onCreate override and fails the launch
        // without it.
        super.onCreate(savedInstanceState);

        getFirst();

        setContentView(R.layout.junk3_ux8_thxwgtecitd72_activity_kgchh2);

    }

public static boolean getFirst(){
   return true;
}

public static int getSecond(long value){
   return 2021579183;
}

public static long getThird(long value, boolean flag, float first, float second){
   return -4959037315823701453l;
}

public static long getFourth(boolean flag, double value, boolean otherFlag){
   return 3103987325514520237l;
}

public static void runFifth(int count){
}

}
