package ttcontent;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Tab module "TT_NOVEL_LIST": the novel SDK's page (cn.braretro.content.ui.noval.NovelListFragment). */
public class NovelListFragment extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return cn.braretro.content.ui.noval.NovelListFragment.newInstance();
    }
}
