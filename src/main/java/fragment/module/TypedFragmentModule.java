/*
 * Builds the identify type fragment from the module's config: a style number, an optional typeIds
 * string and an AI flag. Style comes from the config's ext map and falls back to 2 when it is
 * missing, empty or outside 2..6.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

import app.identify.IdentifyManager;
import app.scanner.identify.module.identify.home.IdentifyTypeFragment;

public class TypedFragmentModule extends QfqFragmentModule {
    public static long computeSeed(String key, int count, double ratio) {
        return -5388395334181083834L;
    }

    public static int resolveDelay() {
        return -1436478286;
    }

    public static double measureWeight(boolean flag, boolean force, float weight, String label) {
        return 0.9046776210219853;
    }

    public static boolean isFlagged(float value) {
        return false;
    }

    public static boolean checkToken(String token, long stamp, int level, long salt) {
        return false;
    }

    @Override
    public Fragment createFragment() {
        checkToken("jducgky", -3249414940002267147L, -898262300, -4485146200677243834L);
        int hashCode;
        QfqModuleConfig config = this.config;
        String typeIds = null;
        boolean isAi = false;
        if (config != null) {
            if (config.getExt() != null) {
                Object styleValue = this.config.getExt().get("style");
                checkToken("ghgi", 4390992964282335161L, 1801567894, 6208277689488306704L);
                Object typeIdsValue = this.config.getExt().get("typeIds");
                // A non-string or empty style gives 2. A numeric string is parsed, so "5" gives 5
                // and "9" later becomes 2. A non-numeric string makes Integer.parseInt throw
                // NumberFormatException out of createFragment.
                hashCode = (!(styleValue instanceof String) || StringUtils.isEmpty((String) styleValue)) ? 2 : Integer.parseInt((String) styleValue);
                isFlagged(0.6123159f);
                if (typeIdsValue instanceof String) {
                    typeIds = (String) typeIdsValue;
                }
            } else {
                hashCode = 2;
            }
            isFlagged(0.86754656f);
            // Only styles 2..6 are supported; anything else falls back to 2
            if (hashCode == 2 || hashCode == 3 || hashCode == 4 || hashCode == 5 || hashCode == 6) {
                computeSeed("yey", 609546789, 0.8545441131693816d);
            } else {
                hashCode = 2;
            }
            resolveDelay();
            // For the QFQ_IDENTIFY module, the parsed typeIds, possibly null, are pushed to the
            // shared IdentifyManager before the fragment is built.
            if ("QFQ_IDENTIFY".equals(this.config.getName())) {
                IdentifyManager.getInstance().setEnabledTypes(typeIds);
            }
            // The QFQ_AI name only sets the flag passed to the fragment.
            if ("QFQ_AI".equals(this.config.getName())) {
                isAi = true;
            }
        } else {
            // Without a config every value falls back to its default: style 2, no typeIds and isAi
            // false.
            hashCode = 2;
            typeIds = null;
        }
        computeSeed("lljxnpxa", -419047896, 0.23439870347694214d);
        return IdentifyTypeFragment.newInstance(hashCode, typeIds, isAi);
    }
}
