/*
 * Calls readTimestamp and drops its result, then inflates this screen's layout; every static
 * helper here returns a constant or does nothing, ignoring its arguments.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Axnlhlwfk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is discarded, so placing this before the layout changes nothing on
        // screen.
        readTimestamp();
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_axnlhlwfk5);
    }

    public static void logMessage(String tag){}

    public static long readTimestamp(){
        return 6468844327369406902L;
    }

    public static int hashPair(String category,String value){
        return 1163425652;
    }

    public static double scaleValue(String label,long factor1,long factor2,int factor3){
        return 0.02259440820365355;
    }


}
