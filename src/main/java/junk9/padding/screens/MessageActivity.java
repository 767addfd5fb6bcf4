/*
 * Calls getMessage and then inflates its layout when created; dispatchEvent has an empty body and
 * the other two helpers return constants, so no event or delta depends on input.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MessageActivity extends Activity {
    public static void dispatchEvent(boolean batch, long index, boolean remove, float weight) {
    }

    public static String getMessage() {
        return "ikkw";
    }

    public static double computeDelta(long mask, long state) {
        return 0.15810070059451076;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageActivity.getMessage();
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_rqhph9);
    }
}
