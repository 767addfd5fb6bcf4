/*
 * Fragment module whose createFragment returns QrCodeCreateFragment.newInstance(true), plus one
 * helper returning a fixed float.
 */
package fragment.module;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.identify.fragment.QrCodeCreateFragment;

public class PlainFragmentModule extends QfqFragmentModule {
    public static float computeScore(boolean flag, boolean strict) {
        return 0.9535643f;
    }

    @Override
    public Fragment createFragment() {
        return QrCodeCreateFragment.newInstance(true);
    }
}
