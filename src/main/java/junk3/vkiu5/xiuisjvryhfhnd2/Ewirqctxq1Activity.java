/*
 * Shows one screen from its layout resource after calling getFifth, whose single path returns a
 * fixed long.
 */
package junk3.vkiu5.xiuisjvryhfhnd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ewirqctxq1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either flag value and any float give the same result here.
        getFifth(true, 0.8130955f, false);

        setContentView(R.layout.junk3_vkiu5_xiuisjvryhfhnd2_activity_ewirqctxq1);

    }

public static long getFifth(boolean flag, float value, boolean otherFlag){
   return 2628422369497826339l;
}

}
