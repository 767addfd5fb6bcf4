/*
 * Fragment module whose createFragment returns the fragment produced by
 * CertificateScanFragment.newInstance. The remaining static helpers each return a fixed value and
 * ignore their arguments.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.identify.fragment.CertificateScanFragment;

public class ItemFragmentModule extends QfqFragmentModule {
    public static String describeId(long id) {
        return "ghpkmvvu";
    }

    public static String formatLabel(String prefix, boolean enabled, String suffix, float scale) {
        return "byx";
    }

    public static long defaultSize() {
        return 5629250962399423839L;
    }

    public static boolean isInRange(int min, int max, long value, float ratio) {
        return true;
    }

    public static double calculateRatio(String text, double minValue, double maxValue, String unit) {
        return 0.7379541869406896d;
    }

    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }
}
