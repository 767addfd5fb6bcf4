/*
 * Shows one screen from its layout resource after calling getFifth with a string.
 */
package junk3.vkiu5.xiuisjvryhfhnd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kdgmv4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFifth("quktu");

    setContentView(R.layout.junk3_vkiu5_xiuisjvryhfhnd2_activity_kdgmv4);

}

/**
 * Returns the same string for every input, null included, since text is never read.
 */
public static String getFifth(String text){
   return "qxvjoqmku";
}

}
