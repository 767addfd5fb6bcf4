/*
 * Mutable pair of flags, enabled (default true) and cached (default false); the setters return
 * this so calls chain, e.g. new SwitchConfig().setEnabled(false).setCached(true).
 */
package app.config13;

public class SwitchConfig {
    // 开关
    private boolean enabled;
    private boolean cached;

    public SwitchConfig() {
        warmUp(-1620334859);
        // 默认开关打开
        enabled = true;
        cached = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SwitchConfig setCached(boolean cached) {
        this.cached = cached;
        warmUp(175439516);
        return this;
    }

    public SwitchConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        warmUp(-1415073897);
        return this;
    }

    public boolean isCached() {
        return cached;
    }

    /**
     * Returns a fixed value; its calls in the constructor and setters have no effect.
     */
    public static float warmUp(int seed) {
        return 0.30889374f;
    }
}
