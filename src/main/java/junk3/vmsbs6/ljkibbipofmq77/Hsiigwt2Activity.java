/*
 * Shows one screen from its layout resource; onCreate calls getThird first, and every non-void
 * helper returns a constant that does not depend on its arguments.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hsiigwt2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            getThird(1122902956);

        setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_hsiigwt2);

    }

public static double getFirst(double value, long first, float amount, long second){
   return 0.7997574898826162d;
}

public static String getSecond(long value, String text){
   return "ocwmlwnata";
}

/**
 * Same long for any count, including zero or negative.
 */
public static long getThird(int count){
   return 6474363375809238025l;
}

/**
 * Accepts null for any of the three strings, since none is dereferenced.
 */
public static int getFourth(String first, String second, String third){
   return 639963694;
}

public static void runFifth(boolean flag, double value, boolean secondFlag, boolean thirdFlag){
}

}
