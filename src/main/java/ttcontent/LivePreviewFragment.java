package ttcontent;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Tab module "TT_LIVE_PREVIEW": the live preview feed (cn.braretro.content.ui.live.LivePreviewFragment). */
public class LivePreviewFragment extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return cn.braretro.content.ui.live.LivePreviewFragment.newInstance();
    }
}
