/*
 * Calls wrapText on a literal before inflating its layout and ignores the result; getSeed,
 * pickName and wrapText each return a constant independent of input.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fxahjypea7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("nlmpfac");
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_fxahjypea7);
    }

    public static long getSeed(){
        return 3939471825148489969L;
    }

    public static String pickName(boolean flag){
        return "oqvws";
    }

    /**
     * Returns the same literal for any text, null included, since the parameter is never read.
     */
    public static String wrapText(String text){
        return "tnvcgfaygm";
    }


}
