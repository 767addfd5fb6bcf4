// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): base of tab page fragments.
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Calls {@link #onFragmentVisible(boolean)} when the page comes into or goes out of view (resume,
 * pause, show, hide).
 */
public class QfqBaseFragment extends Fragment {

    /** Whether the page is in view, as last told to onFragmentVisible. */
    public boolean isVisible;

    public void onFragmentVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onFragmentVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            onFragmentVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            onFragmentVisible(!hidden);
        }
    }
}
