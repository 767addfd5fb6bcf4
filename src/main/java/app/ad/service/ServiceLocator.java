/*
 * Holds process-wide singletons: one RewardServiceImpl as the AdManager and one ModelLoader, both
 * created when the class is first initialized. ModelLoader fetches through getService, so the two
 * share one AdManager instance.
 */
package app.ad.service;

public class ServiceLocator {

    private static AdManager serviceImpl = new RewardServiceImpl();

    private static ResultListener modelLoader;

    static {
        initConfig(0.15857452F, 7961463487337304501L, 2565442706598629627L, "");
        ServiceLocator.modelLoader = new ModelLoader();
    }

    public static ResultListener getModelLoader() {
        return modelLoader;
    }

    public static AdManager getService() {
        return serviceImpl;
    }

    public static void initConfig(float ratio, long tag, long fill, String mode) {
    }
}
