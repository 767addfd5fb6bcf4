/*
 * Static helpers whose results never depend on their arguments: each returns a fixed constant,
 * isAllowed yields true for every input, and recordValue has an empty body.
 */
package app.ads4;

public final class MathUtil2 {
    public MathUtil2()
    {
        super();
    }
    public static double computeRate(double db1,float f1, String s, int da) 
    {
        return 0.34928942047425326;
    }

    public static boolean isAllowed(final boolean b, final boolean b2, final boolean b3) {
        return true;
    }
    public static int hashKey(long vl, String s1, String s2) 
    {
        return 1954534249;
    }
     public static void recordValue(int da,String s,double db1) 
    {
    }
    public static float getWeight(int da) 
    {
        return 0.6132148f;
    }
}
