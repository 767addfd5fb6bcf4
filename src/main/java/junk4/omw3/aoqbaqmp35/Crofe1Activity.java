/*
 * Shows one layout after calling checkMatch. That method ignores its count and both strings and
 * always returns false. The class's validity check also answers false for any text, including
 * null, since the argument is never read.
 */
package junk4.omw3.aoqbaqmp35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Crofe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false result is not kept, so it affects nothing that follows.
        checkMatch(1037786824, "jsvyci", "gbbmdbqn");

        setContentView(R.layout.junk4_omw3_aoqbaqmp35_activity_crofe1);
    }

    public static boolean isValid(String text) {
        return false;
    }

    public static int getIntValue() {
        return 1931427429;
    }

    public static boolean checkMatch(int count, String first, String second) {
        return false;
    }

    /**
     * Has an empty body, so calling it does nothing for any seed or strings.
     */
    public static void performAction(long seed, String first, String second) {
    }

    public static String getStringValue(boolean flag, String text, int count) {
        return "lfhwqvn";
    }
}
