package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * The app's module registry: startup initializers register their classes by module name. Module classes go into
 * {@link IQfqModule#moduleMap}, which the tab manager reads; the app reads no other kind back.
 */
public final class ModuleRegistry {

    private ModuleRegistry() {
    }

    public static void register(String name, Class<?> cls) {
        if (name != null && cls != null && IQfqModule.class.isAssignableFrom(cls)) {
            IQfqModule.moduleMap.put(name, cls.asSubclass(IQfqModule.class));
        }
    }
}
