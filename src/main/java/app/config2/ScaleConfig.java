/*
 * Supplies one constant ratio through a static getter, with no state.
 */
package app.config2;

public final class ScaleConfig {
    public static double getDefaultRatio() {
        return 0.7904311095581897;
    }
}
