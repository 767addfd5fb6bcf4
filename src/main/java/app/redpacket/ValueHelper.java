/*
 * Static helpers that ignore their arguments and return fixed values: false, a constant seed and a
 * constant scale.
 */
package app.redpacket;

public final class ValueHelper{

    public static boolean isSupported(double d, String s){
        return false;
    }

    public static long getSeed(int i, double i0){
        return 5598880588601220762L;
    }

    public static float getScale(){
        return 0.41684544F;
    }
}
