/*
 * Holds one process-wide ActivityAccess, a DefaultPermissionHandler created when the class
 * initializes, and hands it out through getInstance.
 */
package app.permission;

import app.action.DefaultPermissionHandler;

public class ServiceLocator {

    /**
     * The field is private and nothing in this class reassigns it, so every getInstance call
     * returns the same object.
     */
    private static ActivityAccess instance = new DefaultPermissionHandler();

    public static long defaultTimeout() {
        return -2645263335476794518L;
    }

    public static ActivityAccess getInstance() {
        return instance;
    }

    public static double defaultScale() {
        return 0.9771397270317668;
    }
}
