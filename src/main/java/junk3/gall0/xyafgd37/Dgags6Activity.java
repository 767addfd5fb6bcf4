/*
 * A screen that calls lookupToken and then inflates its layout. Each of its five static helpers
 * ignores its arguments and returns a fixed long, int or string, so none depends on input or
 * shared state.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dgags6Activity extends Activity {

    public static long measureDelay(boolean bold, float ratio, boolean refresh, double enableMultiplePackage){
        return -4617178058891501946L;
    }

    public static int hashLabel(String name){
        return -483626226;
    }

    public static long mixValues(long c, long anchorY, int level, int defRightConstructor){
        return -588257460922051114L;
    }

    public static long lookupToken(String contextWrapper){
        return -8388019838914717417L;
    }

    public static String joinLabels(String floatDrawable, String memoize){
        return "teaoy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned token is not assigned, so this call leaves nothing for the layout to read.
        lookupToken("mpxvjmc");

        setContentView(R.layout.junk3_gall0_xyafgd37_activity_dgags6);
    }
}
