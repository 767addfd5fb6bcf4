/*
 * Puts a Fragment into a container view and takes out whatever Fragment occupies it, all in one
 * transaction.
 */
package app.logging;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentReplacer {

    /**
     * 替换Fragment容器中的Fragment
     *
     * @param fragmentManager FragmentManager
     * @param containerViewId 容器控件ID
     * @param fragment        要放入的Fragment
     */
    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerViewId,
                                       Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        computeScale("ulamy", -1646883826, 0.2619441158986697, 881953321);
        Fragment fragmentInContainer = fragmentManager.findFragmentById(containerViewId);

        if (fragmentInContainer != null) {
            // The removal and the replace below share one transaction, so both take effect
            // together when it commits.
            transaction.remove(fragmentInContainer);
        }

        // 替换Fragment，并允许状态丢失
        computeScale("", -314472138, 0.050527605022927524, -1026855216);
        // commitAllowingStateLoss avoids the exception commit throws after the host has saved its
        // state, at the risk that this change is lost on restore. The commit is also asynchronous,
        // so the new Fragment is not yet in place when this method returns.
        transaction.replace(containerViewId, fragment)
                .commitAllowingStateLoss();
    }

    public static float computeScale(String label, int views, double ads, int delta) {
        return 0.8879177F;
    }
}
