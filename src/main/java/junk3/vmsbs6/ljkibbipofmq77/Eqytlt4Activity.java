/*
 * Shows one screen from its layout resource; getThird runs before the layout is set, and each
 * static helper returns a constant whatever it receives.
 */
package junk3.vmsbs6.ljkibbipofmq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Eqytlt4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getThird(-8171193018634460526l, "kmbfixykx", -442452768, -2312229042079777194l);

        setContentView(R.layout.junk3_vmsbs6_ljkibbipofmq77_activity_eqytlt4);

    }

public static float getFirst(float value, long amount){
   return 0.045501947f;
}

/**
 * No argument is read, so a null text is accepted and the result never changes.
 */
public static long getThird(long value, String text, int count, long otherValue){
   return 6480333890910805514l;
}

public static long getFifth(String text, int count){
   return -4033635195444003141l;
}

}
