package ttcontent;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Tab module "TT_NEWS_FULL_SCREEN": the news feed with its channel tabs (cn.braretro.content.ui.news.NewsFullScreenFragment). */
public class NewsFullScreenFragment extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return cn.braretro.content.ui.news.NewsFullScreenFragment.newInstance();
    }
}
