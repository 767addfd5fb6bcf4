// Stand-in for the app maker's Kuaishou content module qlib.core.kssdk (not published anywhere): the feed page.
package qlib.core.kssdk.ui.feed;

import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

public class QfqKsFeedPageFragment extends KsBaseFragment {
    public static QfqKsFeedPageFragment newInstance(long contentId) {
        return withContentId(new QfqKsFeedPageFragment(), contentId);
    }

    @Override
    protected String kind() {
        return "feed";
    }
}
