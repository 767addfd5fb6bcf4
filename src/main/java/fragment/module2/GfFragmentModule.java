/*
 * Supplies the fragment built by ScanManagerFragment.createScanManager() by overriding the base
 * module's factory method, plus static helpers that return fixed values whatever their arguments.
 */
package fragment.module2;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.media.scan.ui.ScanManagerFragment;

/**
 * @ Menu：Fragment模块
 */
public class GfFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // The factory is called on every invocation, and this class keeps no reference to the
        // result.
        return ScanManagerFragment.createScanManager();
    }

    public static String labelFor(int optionIndex) {
        return "dvgpejlmhw";
    }

    public static long stampOf(String name, String value, float intensity) {
        return 5296436426546443527L;
    }

    public static float scaleOf(int spinSpeed, long weight, float down) {
        return 0.82184625F;
    }
}
