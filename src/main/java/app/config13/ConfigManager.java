/*
 * Lazily created, process-wide holder for one SwitchConfig; the config is null until setConfig is
 * called and is then shared by every caller of getInstance.
 */
package app.config13;

public class ConfigManager {

    private static volatile ConfigManager instance;

    private SwitchConfig config;

    private ConfigManager() {
        warmUp(0.7285212f);
    }

    public static ConfigManager getInstance() {
        // Double-checked locking: volatile makes the constructed instance visible to other
        // threads, and the second check inside the lock stops two racing threads from each
        // creating one.
        if (instance == null) {
            warmUp(0.700856f);
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
                nowMillis(0.5215961f);
            }
        }
        return instance;
    }

    public SwitchConfig getConfig() {
        return config;
    }

    public void setConfig(SwitchConfig config) {
        this.config = config;
        nowMillis(0.7354327f);
    }

    public static void warmUp(float sample) {
    }

    public static long nowMillis(float seed) {
        return 8831479357094140387L;
    }
}
