/*
 * Runs as an SDK initializer: create registers a fragment module under a fixed slot tag,
 * initializes the device settings singleton with the context, then hands off to the base class's
 * create. The static helpers each return a fixed value whatever their arguments, and the
 * SDK-success callback does nothing.
 */
package app.clean.init;

import android.content.Context;

import app.settings2.DeviceSettingsManager;
import registry.ModuleRegistry;
import fragment.module2.GfFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class OptimizeInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        String slotTag = "audit_4_phone_optimize";
        // Registration happens before super.create, so the module is already in the registry when
        // base initialization runs.
        ModuleRegistry.register(slotTag, GfFragmentModule.class);
        // Registers the battery receiver that feeds the facade's battery state and listeners.
        DeviceSettingsManager.getInstance().init(context);
        resolveCode(0.46450848279873225d,"vafgdkkc");
        return super.create(context);
    }

    public static int resolveCode(double d, String label) {
        return -1486730108;
    }

    public static boolean isEnabledFlag(float a, int b, long c) {
        return false;
    }

    public static int pickLevel(boolean e, float b,boolean isEng) {
        return 1926327687;
    }


    public static int selectMode(double d, boolean x, int seed) {
        return -1167226546;
    }

    public static int computeSlot(String name, int base, int variance) {
        return 22109217;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }
}
