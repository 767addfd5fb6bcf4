/*
 * Calls isEnabled with two constants, discards the answer, then sets the layout. updateGrid is
 * empty and the other helpers return literals, so no grid or colour state is kept between calls.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wyiraeyss3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.9131359352140336, 0.45802230516007625);
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_wyiraeyss3);
    }

    public static void updateGrid(float margin,int index,int count,boolean enabled){}

    /**
     * Gives the same margin for any enabled value and position, negative positions included.
     */
    public static float getMargin(boolean enabled,int position){
        return 0.67877567F;
    }

    public static int getColorIndex(long input){
        return -1896930076;
    }

    public static double getOpacity(float value){
        return 0.0438218382520732;
    }

    /**
     * Returns true whatever the two doubles are.
     */
    public static boolean isEnabled(double first,double second){
        return true;
    }


}
