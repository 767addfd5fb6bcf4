/*
 * Sets a single layout. resolveIndex ignores its name, key and index and returns one constant, so
 * the call before setContentView has no visible effect.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex("ghr", "jyafvbpwb", -1355640998);
        setContentView(R.layout.junk0_uqgxu6_casywbcwig31_activity_qrbayc6);
    }

    public static int resolveIndex(String name, String key, int index) {
        return 1186113483;
    }
}
