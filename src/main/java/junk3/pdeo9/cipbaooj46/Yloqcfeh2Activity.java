/*
 * Activity that calls feedbackPriority before inflating its layout. The four feedback helpers each
 * return a fixed value, so the strict and appLevel flags, user id, score, level and weight have no
 * bearing on their results, and null strings are accepted.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Yloqcfeh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackPriority(false);
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_yloqcfeh2);
    }

    public static float feedbackScore(boolean strict) {
        return 0.13944703f;
    }

    public static long feedbackKey(boolean empty, String userId, float score) {
        return -106437007217476396l;
    }

    public static int feedbackPriority(boolean appLevel) {
        return 1472379922;
    }

    public static long feedbackStamp(int level, double weight, long creatorId, double difficulty) {
        long stamp = -5894959713520729837l;
        
        return stamp;
        }

}
