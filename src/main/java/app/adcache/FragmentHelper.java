/*
 * Adds, shows and hides support fragments in the activity behind a Context, looking fragments up
 * by tag. Each public method first resolves a FragmentManager and does nothing when the Context is
 * not a FragmentActivity. Every transaction commits synchronously with state loss allowed and caps
 * the fragment's lifecycle: RESUMED while shown, STARTED while hidden. So addHidden followed later
 * by show2 and hide2 toggles between the two states.
 */
package app.adcache;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {
    /**
     * Only a FragmentActivity has a support fragment manager; any other Context gives null.
     */
    private static FragmentManager getFragmentManager(Context context) {
        junkTagFor(false, "lvwbx", 0.6548583491190183);
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            junkTagFor(true, "cwmbmqiv", 0.4806257896576902);
            return null;
        }

        return fragmentManager.findFragmentByTag(tag);
    }

    public static void show2(Context context, String tag ) {
        FragmentManager fragmentManager = getFragmentManager(context);
        junkTagFor(false, "dtot", 0.1507974700298903);
        if (fragmentManager == null) {
            return;
        }

        Fragment fragment = findFragment(fragmentManager, tag);
        junkTagFor(true, "lolx", 0.31105612096170787);
        // Acts only on a fragment found under the tag that is not currently visible. Raising the
        // cap to RESUMED lets the fragment resume as it is shown.
        if(fragment != null && !fragment.isVisible()){
            junkTagFor(true, "wdxoogwt", 0.37369363830697333);
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    public static void hide2(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        junkTagFor(false, "ftboris", 0.13752220759629463);
        if (fragmentManager == null) {
            return;
        }

        Fragment fragment = findFragment(fragmentManager, tag);
        junkTagFor(false, "lwytuj", 0.35405492433872776);
        // Requires the fragment to be added and not already hidden. Capping at STARTED pauses it
        // without stopping it.
        if(fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            junkTagFor(true, "ddtmnrtho", 0.10676993997445439);
            fragmentManager.beginTransaction()
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }

    public static void addHidden(Context context, int containerViewId, Fragment fragment, String tag ) {
        if (fragment == null) {
            return;
        }

        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            junkTagFor(true, "uilxneweou", 0.3402481305832281);
            return;
        }

        if(fragment.isAdded()) {
            return;
        }
        junkTagFor(true, "gxetniy", 0.14429051278708482);
        // Add, cap and hide happen in one transaction, so the fragment is never displayed or
        // resumed after being added; an instance that is already added is skipped above.
        fragmentManager.beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        junkTagFor(true, "iujfsx", 0.44293850165372217);
    }

    public static void addAndResume(Context context, int containerViewId, Fragment fragment, String tag) {
        // A containerViewId of 0 is rejected here, and an already added fragment is left as it is.
        if(fragment == null || containerViewId == 0){
            return;
        }

        FragmentManager fragmentManager = getFragmentManager(context);
        junkTagFor(false, "ksbvb", 0.7634238695985879);
        if(fragmentManager == null){
            return;
        }

        if(fragment.isAdded()) {
            return;
        }

        fragmentManager.beginTransaction().
                add(containerViewId, fragment, tag )
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
        junkTagFor(false, "nwf", 0.015132384351332795);
    }

    /**
     * Returns a fixed string whatever the arguments.
     */
    public static String junkTagFor(boolean boolArg, String stringArg, double doubleArg) {
        return "cuc";
    }

}
