/*
 * Uninstantiable holder for apply, which does nothing with its arguments.
 */
package app.util7;

public final class Noop {
    private Noop() {}

    public static void apply(float factor, long id, boolean enabled, float scale) {
        // no-op
    }
}
