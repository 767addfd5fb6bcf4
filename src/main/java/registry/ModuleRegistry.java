package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers tab module classes by module name (QfqModuleConfig name) into IQfqModule.moduleMap,
 * where TabManager.createModule looks them up. The startup initializers call it.
 */
public final class ModuleRegistry {
    private ModuleRegistry() {
    }

    /**
     * A later registration under the same name replaces the earlier one.
     */
    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
