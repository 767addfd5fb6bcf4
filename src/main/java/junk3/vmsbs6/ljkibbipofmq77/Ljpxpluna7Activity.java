/*
 * Shows one screen from its layout resource; getFifth runs before the layout is set, and each of
 * the five static helpers returns a constant while reading none of its parameters.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ljpxpluna7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The string, double and int passed here do not change the 269997978 that comes back.
            getFifth("wfolsc", 0.9550837517331353d, -988265081);

        setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_ljpxpluna7);

    }

public static int getFirst(double first, double second, float value){
   return -39892016;
}

public static double getSecond(double value, String text, long amount){
   return 0.1395439591487987d;
}

public static float getThird(float value, boolean flag){
   return 0.682185f;
}

public static int getFourth(float value, boolean flag, int count){
   return 483981291;
}

public static int getFifth(String text, double value, int count){
   return 269997978;
}

}
