package statusbar.util;

public final class FeatureProbe {
    // Always returns true; has no side effects.
    public static boolean probe(String name, float value) {
        return true;
    }
}
