/*
 * Calls an empty backup writer with fixed arguments, then shows its layout. The backup name and
 * enabled flag are constants, and restoring likewise does nothing with its inputs.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Syvwpbolc5Activity extends Activity {

    public static void restoreBackup(int count, boolean flag, float ratio, String text) {
    }

    public static String getBackupName() {
        return "dsw";
    }

    public static void writeBackup(long timestamp, boolean flag, int count) {
    }

    public static boolean isBackupEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        writeBackup(8990053540877332754L, true, 412999963);

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_syvwpbolc5);
    }
}
