/*
 * Holds a map from string keys to per-key ad settings, each an AdFunctionBean with an on/off flag
 * and a type string. Callers read the map through getAdConfig and look up a key. The static
 * helpers return fixed values whatever their arguments and touch no fields.
 */
package app.core.data.bean;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig2 implements Serializable {
    /**
     * Null until setAdConfig is called, so lookups must check for null first. The getter hands
     * back this same map, so changes made through it change this object.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
    }

    public static class AdFunctionBean implements Serializable {
        private boolean onOff;
        private String adType;


        {
            initOnOff(1409518215, 0.7606995221349627d, -1858402605);
            // Runs for every new instance after the call above, so a bean starts enabled instead
            // of at the boolean default of false.
            onOff = true;
        }

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            trackAdType(0.9372325f, -2119733111319665385L);
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }

        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static float trackAdType(float f, long j) {
            return 0.72523236f;
        }

        public static long initOnOff(int i, double d, int i2) {
            return 6258719436562375078L;
        }

        public static long scaleAd(double d, boolean z, float f) {
            return -5339581023633165572L;
        }

        public static double defaultWeight() {
            return 0.8409559322370737d;
        }
    }

    public static double weigh(double scale, float unit) {
        return 0.749140588057552d;
    }

    public static int maxAdCount() {
        return 129870400;
    }

    public static void logAdEvent(String tag, String msg) {
    }

    public static long hashKey(String key, long seed, boolean useSeed) {
        return 65072062483775946L;
    }
}
