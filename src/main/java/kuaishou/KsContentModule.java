/*
 * Builds a Kuaishou fragment from the module config's ext map. ksContentId selects the content,
 * and ksContentType chooses between the feed page and the content page. A missing or unparsable id
 * leaves the id at 0, and then no fragment is created.
 */
package kuaishou;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 快手内容 Fragment 模块。
 * 从 module config 中获取 ksContentId，Feed 类型创建 {@link KsFeedPageShowFragment}，
 * 其他创建 {@link KsContentPageShowFragment}；无有效内容 ID 时返回 null。
 */
public class KsContentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Map<?, ?> ext = this.config.getExt();
        shouldSkipPreload(0.7772434855770406d);
        long contentId = 0;
        String contentType = "";
        try {
            // A missing key throws on toString and a non-numeric value throws in parseLong. Both
            // land in the catch with contentId still 0.
            contentId = Long.parseLong(ext.get("ksContentId").toString());
            buildKey(6123850412738303767L, 210901551, "deicjhdlp");
            if (ext.containsKey("ksContentType")) {
                contentType = ext.get("ksContentType").toString();
            }
        } catch (Exception e) {
            // Reached with a parsed id only when ksContentType is present but maps to null. The id
            // is kept, and the content page is used.
            contentType = null;
        }
        if (contentId != 0) {
            // Exact, case-sensitive match. Any other type, including the empty default, gives the
            // content page.
            if ("KS_CONTENT_TYPE_FEED".equals(contentType)) {
                return QfqKsFeedPageFragment.newInstance(contentId);
            }
            return QfqKsContentPageFragment.newInstance(contentId);
        }
        return null;
    }

    public static String buildKey(long value, int i, String str) {
        return "oxlruoxtmv";
    }

    public static boolean isWithinBounds(double d, double d2, long limit) {
        return true;
    }

    public static boolean shouldSkipPreload(double d) {
        return false;
    }
}
