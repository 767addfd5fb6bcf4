/*
 * Holds an awaken interval in seconds and a list of install records; both static helpers return
 * fixed values.
 */
package app.core.data.model;

import java.util.List;

public class AwakenSchedule {
    public int awakenSeconds;
    public List<InstallRecord> list;

    public static float measureFactor(boolean keepPositive, long maxAge, double priority, String label) {
        return 0.1778214f;
    }

    public static boolean isEnabled(int conf, double startDist, boolean toggle) {
        return true;
    }
}
