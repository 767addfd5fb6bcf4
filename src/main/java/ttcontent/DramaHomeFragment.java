/*
 * Gives the tab framework the short-drama home page: createFragment returns the content package's
 * fragment.
 */
package ttcontent;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Tab module "TT_DRAMA_HOME": the short-drama home (cn.braretro.content.ui.drama.DramaHomeFragment). */
public class DramaHomeFragment extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Built by that fragment's own factory method.
        return cn.braretro.content.ui.drama.DramaHomeFragment.newInstance();
    }
}
