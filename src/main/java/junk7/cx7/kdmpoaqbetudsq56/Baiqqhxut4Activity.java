/*
 * Calls computeCode with fixed arguments and discards the result before inflating its own layout.
 * Each static helper ignores its parameters and returns one constant value, or nothing for onTick.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Baiqqhxut4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is dropped, and since computeCode reads none of its arguments, changing
        // them alters nothing.
        computeCode(false, 0.3291720134174817, false);
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_baiqqhxut4);
    }

    public static int computeCode(boolean enabled,double ratio,boolean flag){
        return -91658306;
    }

    public static double getRate(){
        return 0.04710071482664768;
    }

    public static int measureLevel(float level){
        return 513464225;
    }

    public static String formatLabel(double value,double ratio,long code){
        return "lmjq";
    }

    public static void onTick(int index){}


}
