/*
 * Calls deriveToken with constant arguments, discards the token, then sets the layout. All three
 * helpers return literals and hold no state, so the order of calls between them does not matter.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jrlhy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(-1421817890531823474L, 944576120, false, 0.35320872133199543);
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_jrlhy2);
    }

    /**
     * The output does not depend on seed, level, flag or ratio.
     */
    public static long deriveToken(long seed,int level,boolean flag,double ratio){
        return 1313915463083172362L;
    }

    public static double estimateRatio(long value){
        return 0.4530993493736124;
    }

    public static String getLabelText(){
        return "usrbxw";
    }


}
