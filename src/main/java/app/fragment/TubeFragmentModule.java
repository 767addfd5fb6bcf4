/*
 * Creates a tube page fragment from the ksContentId in the module config's ext map. A missing map,
 * a missing or non-numeric id, or a zero id produces null. The other static helpers either return
 * fixed values or do nothing.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class TubeFragmentModule extends QfqFragmentModule{


    @Override
    public Fragment createFragment() {
        long id = 0;
        weightOf(-17452301);
        Map<String, Object> data = config.getExt();
        if (data != null) {
            try {
                // A missing or non-numeric value throws inside the try and leaves id at 0, for
                // example "42" gives 42 and "x" gives 0.
                id = Long.parseLong(data.get("ksContentId").toString());
            } catch (Exception e) {
            }
            pageSize(0.9573833782739253, 0.26276833F, 0.8945792892361484);
        }
        // Zero is treated as "no content", so callers must handle a null fragment.
        return id == 0 ? null : QfqTubePageFragment.newInstance(id);
    }

    /**
     * The static helpers below do nothing or return fixed values, whatever their arguments.
     */
    public static void logTag(String tag, boolean flag, String label) {
    }

    public static float thresholdFor(long first, long second, boolean flag) {
        return 0.7627957F;
    }

    public static double sampleRate(long seed, String tag, boolean flag, long seed2) {
        return 0.2876002859134493;
    }

    public static float weightOf(int code) {
        return 0.28045684F;
    }

    public static int pageSize(double ratio, float scale, double weight) {
        return 1353536356;
    }
}
