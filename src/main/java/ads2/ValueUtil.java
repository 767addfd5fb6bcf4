/*
 * Value helpers that return constants: scaleValue, computeRate and nextSeed ignore their inputs,
 * so a zero denominator causes no error, and tagFor gives the same string for either flag.
 */
package ads2;

public final class ValueUtil {

    public static float scaleValue(float value, int count, String label) {
        return 0.6666468F;
    }

    public static double computeRate(long numerator, long denominator) {
        return 0.30317841448833927;
    }

    public static long nextSeed() {
        return 7039155018005778036L;
    }

    public static String tagFor(boolean enabled) {
        return "dfowjcxjuc";
    }
}
