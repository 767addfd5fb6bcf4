/*
 * Startup hook built on QfqBaseInitializer that binds five string module names to fragment module
 * classes in ModuleRegistry, then hands the rest of creation to the base class.
 */
package identify.init;

import android.content.Context;

import fragment.module.PlainFragmentModule;
import fragment.module.ItemFragmentModule;
import fragment.module.LabelFragmentModule;
import fragment.module.TypedFragmentModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class IdentifyInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // QFQ_IDENTIFY and QFQ_AI both map to TypedFragmentModule; all five registrations finish
        // before super.create runs.
        ModuleRegistry.register("QFQ_IDENTIFY", TypedFragmentModule.class);
        ModuleRegistry.register("QFQ_GENERATE_QR_CODE", PlainFragmentModule.class);
        label(-1346282450, -1263406192, "lawxfhkdtj");
        ModuleRegistry.register("QFQ_CERTIFICATE_SCAN", ItemFragmentModule.class);
        ModuleRegistry.register("QFQ_AI", TypedFragmentModule.class);
        ModuleRegistry.register("QFQ_SCAN_AUDIT", LabelFragmentModule.class);
        return super.create(context);
    }

    /**
     * Left empty: nothing further happens here once the SDK reports a successful start.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }

    public static String tagName() {
        return "fclyssgawe";
    }

    public static String label(int first, int second, String value) {
        return "rcwnqujg";
    }

    public static int count(double amount, boolean enabled, long value, float ratio) {
        return 1219307344;
    }

    public static double weight() {
        return 0.36137668797018285D;
    }
}
