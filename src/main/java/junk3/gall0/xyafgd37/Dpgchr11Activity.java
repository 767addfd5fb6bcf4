/*
 * A screen that sets its layout first and then calls describeRange, which returns a fixed string
 * for any date pattern or count.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dpgchr11Activity extends Activity {

    public static String describeRange(long datePattern, double count) {
        return "dedigdgm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gall0_xyafgd37_activity_dpgchr11);

        describeRange(-1517861750197965357L, 0.09609739561475761);

    }
}
