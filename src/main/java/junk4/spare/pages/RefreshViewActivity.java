/*
 * Sets a fixed layout and then calls refreshView, whose body is empty, so the screen shows only
 * the layout resource.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RefreshViewActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_urlouih7);
        refreshView();
    }

    public static void refreshView() {
    }
}
