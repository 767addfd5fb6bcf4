/*
 * Activity that calls countUnread before setting its layout. countUnread and notifyWeight return
 * fixed values for any user, level or spend. scheduleNotice has an empty body, so the retry count
 * and polling flags are not acted on.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Upgrekhf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countUnread("whqmujusp", 1487520850, -3037304633375164991l);
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_upgrekhf3);
    }

    public static int countUnread(String userId, int hours, long capacity) {
        int unread = -466725744;
        
        return unread;
        }

    public static float notifyWeight(boolean vip, int level, double spend) {
        return 0.37730682f;
    }

    public static void scheduleNotice(boolean secure, int retryCount, boolean longPoll) {
    }

}
