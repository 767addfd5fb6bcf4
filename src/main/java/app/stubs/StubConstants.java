/*
 * Static helpers returning a fixed string and a fixed double; none of the arguments affects either
 * result.
 */
package app.stubs;

public final class StubConstants {
    
    public static String getStubCode(double value, boolean first, boolean second, int count) {
        return "yiekiq";
    }
    
    public static double getStubRatio(double value, long seed, double factor) {
        return 0.6062199208011494;
    }
}
