/*
 * Inflates its layout, then calls isValid on a literal and discards the answer; both helpers
 * return constants.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hadgiw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_hadgiw1);
        isValid("nstnuusfdl");
    }

    /**
     * Yields true for every input, null included, because value is not examined.
     */
    public static boolean isValid(String value){
        return true;
    }

    public static double averageOf(float first,float second,float third){
        return 0.9005974888609334;
    }


}
