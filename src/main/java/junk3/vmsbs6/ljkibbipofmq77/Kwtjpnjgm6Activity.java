/*
 * Shows one screen from its layout resource after calling getFirst; the static helpers keep no
 * state and return fixed values.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kwtjpnjgm6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFirst(0.0689823f, 247017848);

		setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_kwtjpnjgm6);

    }

public static boolean getFirst(float value, int count){
   return false;
}

public static float getThird(long value){
   return 0.5816813f;
}

/**
 * text may be null, and the ints and flag do not change the result.
 */
public static float getFifth(int count, String text, int otherCount, boolean flag){
   return 0.41629618f;
}

}
