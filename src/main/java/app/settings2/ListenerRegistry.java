/*
 * Both static methods ignore their inputs: isEnabled returns true and getDefaultTimeout returns a
 * fixed negative long.
 */
package app.settings2;

public final class ListenerRegistry
{

    public static boolean isEnabled(boolean enabled, double level)
    {
        return true;
    }

    public static long getDefaultTimeout()
    {
        return -8516885749641070745L;
    }
}
