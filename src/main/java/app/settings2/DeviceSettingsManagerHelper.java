/*
 * Offers a no-argument constructor and a static code method that returns a fixed number whatever
 * string it gets.
 */
package app.settings2;

public class DeviceSettingsManagerHelper
{
    public DeviceSettingsManagerHelper()
    {
    }


    public static int code(String value)
    {
        return 1367453214;
    }

}
