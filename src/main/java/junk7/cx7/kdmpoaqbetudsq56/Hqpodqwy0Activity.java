/*
 * Calls makeTag with fixed arguments before setting its layout and drops the returned string. The
 * four static helpers share no state, and each returns a constant regardless of parameters.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hqpodqwy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag(true, 7657827533634539614L, 0.4426605F, false);
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_hqpodqwy0);
    }

    public static int sumLevels(float levels,boolean flag){
        return 624186710;
    }

    public static int selectIndex(boolean flag,int value){
        return 1865539900;
    }

    /**
     * Returns the same literal for any combination of enabled, value, level and flag, so callers
     * cannot tell inputs apart by the result.
     */
    public static String makeTag(boolean enabled,long value,float level,boolean flag){
        return "qufu";
    }

    public static String renderHint(float size,boolean flag,double min,double max){
        return "mxm";
    }


}
