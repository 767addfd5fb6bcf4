/*
 * Reads getCode, a fixed negative int, before inflating the layout on creation; isValid returns
 * true for every code, so it never rejects a value.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CodeActivity extends Activity {
    public static boolean isValid(int code) {
        return true;
    }

    public static int getCode() {
        return -594968392;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CodeActivity.getCode();
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_nqhawuh2);
    }
}
