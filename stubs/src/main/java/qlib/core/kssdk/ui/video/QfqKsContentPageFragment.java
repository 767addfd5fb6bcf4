// Stand-in for the app maker's Kuaishou content module qlib.core.kssdk (not published anywhere): the content (video) page.
package qlib.core.kssdk.ui.video;

import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

public class QfqKsContentPageFragment extends KsBaseFragment {
    public static QfqKsContentPageFragment newInstance(long contentId) {
        return withContentId(new QfqKsContentPageFragment(), contentId);
    }

    @Override
    protected String kind() {
        return "content";
    }
}
