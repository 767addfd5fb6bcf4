// Stand-in for the app maker's Kuaishou content module qlib.core.kssdk (not published anywhere): the tube (series) page.
package qlib.core.kssdk.ui.tube;

import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

public class QfqTubePageFragment extends KsBaseFragment {
    public static QfqTubePageFragment newInstance(long contentId) {
        return withContentId(new QfqTubePageFragment(), contentId);
    }

    @Override
    protected String kind() {
        return "tube";
    }
}
