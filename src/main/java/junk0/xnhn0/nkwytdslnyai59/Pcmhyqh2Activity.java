/*
 * An activity that weighs a sample using literal arguments before inflating its layout. The
 * weighing helper returns a constant float.
 */
package junk0.xnhn0.nkwytdslnyai59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pcmhyqh2Activity extends Activity {

    /**
     * Returns the same float whatever the count, info, cycle and flag, so null strings are
     * accepted.
     */
    public static float weighSample(final int count, final String info, final long cycle, final String flag) {
        return 0.99886334F;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float score = weighSample(434608334, "nscamvqj", -1293332977325964863L, "vnk");
        setContentView(R.layout.junk0_xnhn0_nkwytdslnyai59_activity_pcmhyqh2);

    }

}
