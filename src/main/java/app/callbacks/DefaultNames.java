/*
 * Holds one static method that returns the same fixed string on every call.
 */
package app.callbacks;

public final class DefaultNames {
    
    public static String getDefaultName() {
        return "peicjaa";
    }
}
