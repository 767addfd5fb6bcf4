/*
 * Reads a constant printer name on creation, keeps nothing, and sets its layout. The four static
 * helpers each return a hard-coded value and ignore any arguments.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rpwavdak4Activity extends Activity {

    public static double getPageScale(String text) {
        return 0.7462629599579161;
    }

    /**
     * Gives the same int for any texts or count, including nulls.
     */
    public static int countCopies(String firstText, int count, String secondText) {
        return 338734293;
    }

    public static String getPrinterName() {
        return "oom";
    }

    public static boolean isDuplex() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrinterName();

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_rpwavdak4);
    }
}
