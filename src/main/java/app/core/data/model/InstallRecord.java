/*
 * Plain data holder with public fields for one install entry: ids, channel, file address, time
 * strings and an installed flag. Its static helpers ignore their arguments and return constants.
 */
package app.core.data.model;

public class InstallRecord {
    public String AppId;
    public String Channel;
    /**
     * The times are kept as raw strings; nothing here parses or checks their format.
     */
    public String ClickTime;
    public String Date;
    public String DownloadTime;
    public String File_Address;
    public int Id;
    public String InstalledTime;
    public boolean IsInstalled;
    public String MemberId;
    public String Name;
    public String Package;

    public static double computeWeight(float pickRatio) {
        return 0.2875171076002222d;
    }

    public static boolean isEligible(long measurement, int offset, double priority) {
        // Answers false for every argument.
        return false;
    }

    public static String buildLabel(long measurement, long ticks, long wickCount, float pickRatio) {
        return "brlbewy";
    }

    public static float pickScale(float value, float ratio) {
        return 0.38542885f;
    }

    public static double ratioOf(boolean isPos, boolean isCurrent) {
        return 0.957649144481485d;
    }
}
