/*
 * Two static helpers that ignore their arguments: one always returns true, the other a fixed
 * string.
 */
package app.stubs;

public final class StubFlags {
    
    public static boolean isStubEnabled(long first, long second, boolean flag, long third) {
        return true;
    }
    
    public static String getStubText(float value, int count, long seed) {
        return "mtrexpwq";
    }
}
