/*
 * Inflates its layout, then calls buildMessage with literals and ignores the result. buildMessage
 * returns the KEY_GSKP constant, and getTimeout returns a fixed long.
 */
package junk7.dmlpr8.ukfaabqfpmhmpd68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Nnqlyhegu5Activity extends Activity {
    private static final String KEY_GSKP = "gskp";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dmlpr8_ukfaabqfpmhmpd68_activity_nnqlyhegu5);
        buildMessage(true, 1150151731, "mgvxw", "yyyjkdxc");
    }

    /**
     * No message is assembled from count, label or end; every call returns KEY_GSKP.
     */
    public static String buildMessage(boolean enabled,int count,String label,String end){
        return KEY_GSKP;
    }

    public static long getTimeout(boolean flag){
        return -2172434903258783969L;
    }


}
