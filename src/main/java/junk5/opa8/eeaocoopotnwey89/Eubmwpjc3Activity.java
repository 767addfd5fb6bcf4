/*
 * An Activity that, on creation, calls one of its static helpers and then inflates its layout.
 * Each helper ignores its arguments and returns a fixed value.
 */
package junk5.opa8.eeaocoopotnwey89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Eubmwpjc3Activity extends Activity
{

    public static boolean isEnabled(double value)
    {
        return false;
    }

    public static float scaleFactor(double a, double b, double c, float d)
    {
        return 0.4676016f;
    }

    public static boolean isVisible(boolean flag, float weight, double scale, boolean enabled)
    {
        return true;
    }

    public static String getLabel()
    {
        return "irffebtlqh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned false is discarded, so this call has no effect on what the screen shows.
        isEnabled(0.10463621305941673D);
        setContentView(R.layout.junk5_opa8_eeaocoopotnwey89_activity_eubmwpjc3);
    }
}
