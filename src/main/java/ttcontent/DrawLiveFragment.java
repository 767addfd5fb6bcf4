package ttcontent;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Tab module "TT_DRAW_LIVE": the full-screen live feed (cn.braretro.content.ui.live.DrawLiveFragment). */
public class DrawLiveFragment extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return cn.braretro.content.ui.live.DrawLiveFragment.newInstance();
    }
}
