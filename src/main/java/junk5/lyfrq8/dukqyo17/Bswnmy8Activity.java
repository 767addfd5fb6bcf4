/*
 * Activity that calls buildHeader before setting its layout; buildHeader takes no input and always
 * returns the same short string.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bswnmy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader();
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_bswnmy8);
    }

    public static String buildHeader() {
        return "idv";
    }
}
