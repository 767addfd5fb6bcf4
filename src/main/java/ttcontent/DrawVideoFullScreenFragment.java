/*
 * Gives the tab framework the full-screen short-video feed: createFragment returns the content
 * package's fragment.
 */
package ttcontent;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Tab module "TT_DRAW_VIDEO_FULL_SCREEN": the full-screen short-video feed (cn.braretro.content.ui.video.DrawVideoFullScreenFragment). */
public class DrawVideoFullScreenFragment extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Built by that fragment's own factory method.
        return cn.braretro.content.ui.video.DrawVideoFullScreenFragment.newInstance();
    }
}
