/*
 * Holds three public, mutable boolean flags that the constructor sets directly. Its static helpers
 * ignore their arguments: scoreOf and label return fixed values and trace does nothing.
 */
package app.flags;

public class FlagSet {
    public boolean enabled;
    public boolean visible;
    public boolean selected;

    public FlagSet(boolean enabled, boolean visible, boolean selected) {
        this.enabled = enabled;
        this.visible = visible;
        label();
        this.selected = selected;
    }

    public static int scoreOf(boolean enabled, double base) {
        return 1954511447;
    }

    public static void trace(String tag, boolean flag) {
    }

    public static String label() {
        return "vcqcemgh";
    }
}
