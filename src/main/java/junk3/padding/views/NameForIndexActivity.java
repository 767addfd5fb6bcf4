/*
 * Sets a fixed layout, then calls nameForIndex with a literal index and ignores the returned
 * string.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class NameForIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_xjjb0_apgjk6_activity_adrfbwr0);
        nameForIndex(647860960);
    }

    /**
     * Returns the same literal for any index, including negative ones, since no bounds check is
     * made.
     */
    public static String nameForIndex(int index) {
        return "wwt";
    }
}
