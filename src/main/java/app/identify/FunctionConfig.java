/*
 * Holds two values that can be set remotely: a free identify count and the rareGoodsLimit
 * threshold. They start at 2 and 0.5. loadConfig asks the log service for settings and overwrites
 * both fields when its callback receives a JSON object. Until that callback runs, the getters
 * return the constructor defaults.
 */
package app.identify;

import org.json.JSONObject;

import app.core3.ConfigApi;
import app.core3.ServiceManager;

/**
 * 识别功能配置
 */
public class FunctionConfig {

    private static final String TAG = "IdentifyFunctionConfig";


    /**
     * 配置项 rareGoodsLimit，默认 0.5
     */
    private double rareGoodsLimit;
    /**
     * 免费的识别次数
     */
    private int freeCount;

    public static FunctionConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public void loadConfig() {
        // When no log service is registered, nothing is requested and the current values stay.
        if (ServiceManager.getLogService() != null) {
            ServiceManager.getLogService().loadSettings(new ConfigApi.JsonCallback() {

                @Override
                public void onResponse(JSONObject value) {
                    if (value != null) {
                        // Missing keys fall back to the same defaults. A reply without "countFree"
                        // therefore resets freeCount to 2, even if an earlier load had set it to,
                        // say, 5.
                        freeCount = value.optInt("countFree", 2);
                        rareGoodsLimit = value.optDouble("rareGoodsLimit", 0.5);
                        String variable = "rareGoodsLimit--->" + rareGoodsLimit;
                        String content = value.toString();
                        String log = "s--->" + content;
                    }
                }
            });
        }
    }

    public int getFreeCount() {
        return freeCount;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }


    /**
     * These defaults match the fallbacks passed to optInt and optDouble in loadConfig. Change both
     * together.
     */
    private FunctionConfig() {
        rareGoodsLimit = 0.5;
        freeCount = 2;
    }

    public static class InstanceHolder {
        private static FunctionConfig instance = new FunctionConfig();

        private InstanceHolder() {
        }

        public static FunctionConfig getInstance() {
            return instance;
        }
    }
}
