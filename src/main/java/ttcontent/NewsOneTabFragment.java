/*
 * Gives the tab framework the single-channel news feed: createFragment returns the content
 * package's fragment.
 */
package ttcontent;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Tab module "TT_NEWS_ONE_TAB_FULL_SCREEN": the single-channel news feed (cn.braretro.content.ui.news.NewsOneTabFullScreenFragment). */
public class NewsOneTabFragment extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Built by that fragment's own factory method, newInstance.
        return cn.braretro.content.ui.news.NewsOneTabFullScreenFragment.newInstance();
    }
}
