/*
 * Creates a feed page fragment from the ksContentId in the module config's ext map. It returns
 * null when the id is absent, cannot be parsed or is zero.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedFragmentModule extends QfqFragmentModule{
    @Override
    public Fragment createFragment() {
        long id = 0;
        try {
            describeSource(235181040, -14759759, 0.05072470688930608);
            // Any failure here, including a null ext map, is caught and leaves id at 0.
            id = Long.parseLong(config.getExt().get("ksContentId").toString());
        } catch (Exception e) {

        }
        return id==0? null:QfqKsFeedPageFragment.newInstance(id);
    }

    public static String describeSource(int code, int count, double ratio) {
        return "dmh";
    }
}
