/*
 * Gives ad code the hosting Activity or Fragment and an error sink that takes a String code and an
 * int message.
 */
package app.bidding;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityHost {
    /**
     * 获取Activity
     */
    Activity getActivity2();

    /**
     * 获取Fragment
     */
    Fragment getFragment();

    /**
     * 上报错误
     */
    void reportError(String code, int msg);
}
