/*
 * Calls wrapText on a fixed label, then inflates its layout when created; wrapText ignores its
 * label and returns the same short string, so a null label is accepted.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TextActivity extends Activity {
    public static String wrapText(String label) {
        return "ddj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextActivity.wrapText("mftfyxvpo");
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_sfpwckgf6);
    }
}
