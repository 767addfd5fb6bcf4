/*
 * Holds combine, which ignores both integers and returns one fixed value.
 */
package app.settings2;

public final class NumberUtil
{

    public static int combine(int first, int second)
    {
        return -1556472459;
    }

}
