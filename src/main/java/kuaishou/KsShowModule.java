/*
 * Chooses the fragment for a content-show slot. Unless the service config type is "kuaishou" in
 * any case, or its code is "20010", a full-screen draw video fragment is returned without reading
 * the ext map. Otherwise ksContentId and ksContentType from the module config's ext map select a
 * Kuaishou feed page or content page. A missing or unparsable id produces null.
 */
package kuaishou;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import java.util.Map;

import app.core3.ServiceManager;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 快手内容展示 Fragment 模块。
 *
 * @see QfqFragmentModule
 */
public class KsShowModule extends QfqFragmentModule {

    /**
     * 创建快手内容展示 Fragment。
     *
     * <ol>
     *   <li>渠道不是快手且配置 code 不为 20010 时，返回 CSJ 展示 Fragment</li>
     *   <li>从 config 扩展数据中读取 ksContentId 与 ksContentType</li>
     *   <li>ksContentId 为 0 时返回 null</li>
     *   <li>Feed 类型（KS_CONTENT_TYPE_FEED）创建 {@link KsFeedPageShowFragment}，
     *       其他创建 {@link KsContentPageShowFragment}</li>
     * </ol>
     *
     * @return 展示 Fragment，无有效内容 ID 时为 null
     */
    @Override
    public Fragment createFragment() {
        // Both checks read ServiceManager's config. A type of "KuaiShou" passes the first check. A
        // non-Kuaishou type with code "20010" still falls through to the Kuaishou path.
        if (!"kuaishou".equalsIgnoreCase(ServiceManager.getInstance().getConfig().getType())) {
            getRatio(-7246334845606687247L, "nxnylkjskx", "ldtpg");
            if (!"20010".equals(ServiceManager.getInstance().getConfig().getCode())) {
                return DrawVideoFullScreenFragment.newInstance();
            }
        }
        Map<?, ?> ext = this.config.getExt();
        long ksContentId = 0;
        String ksContentType;

        try {
            getRatio(5364137456998448683L, "bhdgmw", "nomtl");
            // A missing ksContentId or a non-numeric value throws before the type is read.
            // ksContentId stays 0, so the method returns null below.
            ksContentId = Long.parseLong(ext.get("ksContentId").toString());
            ksContentType = ext.containsKey("ksContentType") ? ext.get("ksContentType").toString() : "";
        } catch (Exception e) {
            // Null with a parsed id happens only when ksContentType is present but maps to null;
            // the ternary then picks the content page.
            ksContentType = null;
        }
        computeOffset(false, 0.9282430959087534);

        if (ksContentId == 0) {
            return null;
        }

        // The type comparison is exact and case-sensitive, so "ks_content_type_feed" gives the
        // content page.
        return "KS_CONTENT_TYPE_FEED".equals(ksContentType)
                ? QfqKsFeedPageFragment.newInstance(ksContentId)
                : QfqKsContentPageFragment.newInstance(ksContentId);
    }

    public static void logDebug(String tag) {
    }

    public static long resolveDelay(boolean flag, boolean flag2, double d, String str) {
        return 8725314482073079145L;
    }

    public static float getRatio(long value, String str, String str2) {
        return 0.5332873f;
    }

    public static long computeOffset(boolean flag, double d) {
        return 1398997023457861231L;
    }
}
