/*
 * Sets its layout on creation and only then calls buildKey, discarding the string it returns. Each
 * of the four static helpers returns a fixed literal no matter what it is passed.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dtbqk11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_dtbqk11);
        // Runs after setContentView; because buildKey returns a constant and touches no state,
        // moving it before the layout would change nothing.
        buildKey(-8163901522634304791L, false);
    }

    public static int countItems(int base,boolean enabled,String suffix){
        return -1269130296;
    }

    public static double blendValues(double first,double second){
        return 0.6744860197922432;
    }

    public static String buildKey(long value,boolean flag){
        return "jmuy";
    }

    public static String describeState(long first,long second,float third){
        return "kmnibbdftq";
    }


}
