/*
 * An Activity that calls measureDelta with literal arguments, drops its result and then inflates
 * its layout. measureDelta, mapCode and buildKey each return a constant without looking at their
 * parameters.
 */
package junk5.opa8.eeaocoopotnwey89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Ltlxf8Activity extends Activity
{

    public static float measureDelta(String name, long time, String unit)
    {
        return 0.52015364f;
    }

    public static int mapCode(int code)
    {
        return -1740718526;
    }

    public static String buildKey(float k, double d)
    {
        return "wpiyun";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        measureDelta("jxcd", 1839123306223265478L, "snlkiiytb");
        setContentView(R.layout.junk5_opa8_eeaocoopotnwey89_activity_ltlxf8);
    }

}
