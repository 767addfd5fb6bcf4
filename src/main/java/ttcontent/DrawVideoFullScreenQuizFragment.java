package ttcontent;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/** Tab module "TT_DRAW_VIDEO_QUIZ": the full-screen short-video feed with its quiz (cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment). */
public class DrawVideoFullScreenQuizFragment extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment.newInstance();
    }
}
