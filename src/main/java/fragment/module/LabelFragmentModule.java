/*
 * Fragment module whose createFragment returns IdentifyHomeFragment.newInstance(). The other
 * static helpers return fixed values or do nothing.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.identify.fragment.IdentifyHomeFragment;

public class LabelFragmentModule extends QfqFragmentModule {
    public static long computeTimestamp(double value, int count) {
        return 7141977263715359406L;
    }

    public static void recordValue(double value) {
    }

    public static String labelText() {
        return "ybee";
    }

    @Override
    public Fragment createFragment() {
        return IdentifyHomeFragment.newInstance();
    }
}
