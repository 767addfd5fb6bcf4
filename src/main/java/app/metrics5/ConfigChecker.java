/*
 * Static helpers that ignore their arguments and return constants: check and isReady give true,
 * while ratio and scale give fixed numbers.
 */
package app.metrics5;

public final class ConfigChecker {

    public static boolean check(String s, int i, boolean b){
        return true;
    }

    public static double ratio(boolean first, boolean second){
        return 0.5076763406254534d;
    }

    public static boolean isReady(){
        return true;
    }

    public static float scale(String s, int i, long l){
        return 0.7369321f;
    }
}
