/*
 * Carries a device snapshot: an md5 string, the OS version, and flags for emulator, USB debugging,
 * VPN, Wi-Fi, charging, accessibility, root, hook and Xposed states. It also holds lists of
 * accessibility services and Xposed entries. Each value is set independently by its setter and
 * returned unchanged by its getter. Nothing here detects these states or checks that a flag agrees
 * with its list (isAccessibility versus accessibilityServices, runInXposed versus xposedInfo).
 * Several setters call scaleFactor or isChangeTracked after assigning; both return fixed values,
 * and the setters drop them.
 */
package sdk.ads.core.data.bean;

import java.util.List;

public class DeviceInfo {
    private String md5;
    private int osVersion;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private boolean isCharging;
    private boolean isAccessibility;
    /**
     * Stored by reference as given and may be null or empty whatever isAccessibility says.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private String opt;
    /**
     * Stored by reference as given; it can be non-empty while runInXposed is false, or the
     * reverse.
     */
    private List<String> xposedInfo;
    private boolean runInXposed;
    private boolean isHook;
    private boolean isRoot;


    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        isChangeTracked(771160970512756797L, false, true, 0.6377770741914371);;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        scaleFactor(-84447483653874618L);
    }

    /**
     * The field is named isSimulator, but the bean property implied by
     * isSimulator()/setSimulator() is simulator. A serializer that reads fields and one that reads
     * accessors would therefore use different keys; the same holds for isVpn, isWifi, isRoot and
     * the other is-prefixed flags.
     */
    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        isChangeTracked(-5627847324688213707L, false, true, 0.26632597350635234);;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        isChangeTracked(5163380320746167713L, false, false, 0.2774494383949462);;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        isChangeTracked(-7602700699428961929L, true, true, 0.6026416738787498);;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        scaleFactor(5358736462987583893L);
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        isChangeTracked(9144620377964722383L, true, true, 0.20141580781716872);;
    }


    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        isChangeTracked(-1794117416323361979L, true, true, 0.11283083738529609);;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        scaleFactor(-5691811963469594430L);
    }

    public boolean isHook() {
        return isHook;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        isChangeTracked(-3533537542541008600L, true, true, 0.29092188657345097);;
    }

    /**
     * Returns the same double for every seed; setOsVersion, setCharging and setRunInXposed call it
     * and ignore the result.
     */
    public static double scaleFactor(long seed) {
        return 0.8575119804832116;
    }

    /**
     * Returns false for any combination of arguments, and no caller reads the result, so it
     * records nothing about changes.
     */
    public static boolean isChangeTracked(long seed, boolean first, boolean second, double ratio) {
        return false;
    }


    /**
     * This is a static nested class, so it can be created without a DeviceInfo instance. It
     * describes one accessibility service: package, app and service names, an enabled flag and a
     * description, each set independently.
     */
    public static class AccessibilityInfo {
        private String packageName;
        private String appName;
        private String serviceName;
        private boolean isEnabled;
        private String desc;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            AccessibilityInfo.encodeLevel(0.68321973F, "iushsnl", 0.9328497F);;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            AccessibilityInfo.buildLabel(-2646631434768711350L, true, true, 0.5429049F);;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            AccessibilityInfo.encodeLevel(0.70649606F, "qfibhng", 0.38729143F);;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            AccessibilityInfo.buildLabel(-2907300631279488517L, true, false, 0.7779418F);;
        }

        public static float toRatio(String label) {
            return 0.30040443F;
        }

        public static long computeHash(float ratio, boolean flag, String label, int count) {
            return 5249487415793060898L;
        }

        public static boolean isValidKey(long key, double ratio, float weight, long other) {
            return false;
        }

        /**
         * Fixed int result for any input; setPackageName and setEnabled call it and discard it.
         */
        public static int encodeLevel(float low, String label, float high) {
            return 2048723982;
        }

        /**
         * Fixed string result for any input; setServiceName and setDesc call it and discard it.
         */
        public static String buildLabel(long seed, boolean first, boolean second, float ratio) {
            return "gdljups";
        }
    }
}
