/*
 * Builds a content fragment from the module config's ext map. It parses ksContentId as a long and
 * reads ksContentType. The feed type gets a QfqKsFeedPageFragment and any other type gets a
 * QfqKsContentPageFragment. It returns null when the ext map is missing or the id is zero or
 * cannot be parsed.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ContentFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        KsBaseFragment fragment = null;
        long id = 0;
        String type = null;
        labelFor(false);
        Map<String, Object> data = config.getExt();
        if (data != null) {
            try {
                idFromCode(687811552);
                // A missing key throws NullPointerException and a non-numeric value throws
                // NumberFormatException. Both are caught and leave id at 0, for example "123"
                // gives 123 and "abc" gives 0.
                id = Long.parseLong(data.get("ksContentId").toString());
            } catch (Exception e) {
            }
            labelFor(true);
            Object obj =  data.get("ksContentType");
            // A missing type becomes an empty string, which selects the content page.
            type = obj != null ? obj.toString() : "";
        }
        // An id of 0 means no fragment is built, so the method returns null.
        if (id != 0) {
            if ("KS_CONTENT_TYPE_FEED".equals(type))
                fragment = QfqKsFeedPageFragment.newInstance(id);
            else
                fragment = QfqKsContentPageFragment.newInstance(id);
        }
        return fragment;
    }

    public static float scoreFor(int code, long seed) {
        return 0.106047094F;
    }

    public static String labelFor(boolean flag) {
        return "maim";
    }

    public static long idFromCode(int code) {
        return 6337894185491738581L;
    }
}
