/*
 * Shows one screen after calling startTask, whose body is empty. The other helpers either do
 * nothing or return fixed values such as true, a float or a long. None keeps state that a later
 * call could see.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TaskActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTask(3468174090996884645L);
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_jdtdm4);
    }

    public static void clearBuffer() {
    }

    public static boolean hasUpdate() {
        return true;
    }

    /**
     * The float count, the long total and the double factor are all ignored. The same float comes
     * back each time.
     */
    public static float scoreSample(long total, float count, double factor) {
        return 0.92931503f;
    }

    public static void startTask(long count) {
    }

    /**
     * A null other string is fine, because it is never dereferenced.
     */
    public static long lookupStamp(double factor, long total, String other) {
        return 179862787618179432L;
    }
}
