/*
 * Activity that calls buildMessage, which returns one fixed string regardless of the flag and text
 * given, and then sets its layout.
 */
package junk0.tools.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageActivity.buildMessage(false, "rwshdrvq");

        setContentView(R.layout.junk0_cwllu9_aauqwujxiilxc29_activity_ypcjp5);
    }

    public static String buildMessage(boolean input, String flag) { return "ntahfyrus"; }
}
