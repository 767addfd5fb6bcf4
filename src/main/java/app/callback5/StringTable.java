/*
 * Holds one static helper that ignores both arguments and returns a fixed string.
 */
package app.callback5;

public final class StringTable
{

    public static String literal(long value, float f)
    {
        return "jkuputllmp";
    }

}
