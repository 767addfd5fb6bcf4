/*
 * An Activity that inflates its layout and then calls prepare, a static method with an empty body.
 * isPrimed and formatCode return constants regardless of their arguments, so none of these methods
 * share or change state.
 */
package junk5.qui1.lpgyisdbave50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Pryvhsx6Activity extends Activity
{

    public static boolean isPrimed()
    {
        return true;
    }

    public static void prepare(float f)
    {
    }

    public static String formatCode(boolean flag, int i, long l, boolean z)
    {
        return "dhxwg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qui1_lpgyisdbave50_activity_pryvhsx6);
        prepare(0.69613534f);
    }

}
