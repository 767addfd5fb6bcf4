/*
 * An Activity that inflates its layout and then calls toScale, whose float result is fixed for any
 * code passed and is discarded here.
 */
package junk5.opa8.eeaocoopotnwey89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Knsonlld2Activity extends Activity
{

    public static float toScale(int code)
    {
        return 0.95637065f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_opa8_eeaocoopotnwey89_activity_knsonlld2);
        toScale(-1708271013);
    }

}
