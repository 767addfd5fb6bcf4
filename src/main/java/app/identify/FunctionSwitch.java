/*
 * Keeps one flag, enabled, which starts false. fetchConfig asks the log service for the config
 * string of a given activeType and sets the flag from the reply. isEnabled returns the latest
 * value, or false until a reply has arrived.
 */
package app.identify;

import app.core3.ConfigApi;
import app.core3.ServiceManager;

import com.blankj.utilcode.util.StringUtils;

/**
 * 识别功能开关配置
 */
public class FunctionSwitch {

    private boolean enabled;

    public static FunctionSwitch getInstance() {
        return FunctionSwitch.InstanceHolder.getInstance();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void fetchConfig(int activeType) {
        // An activeType of -1 skips the request and leaves the flag as it was.
        if (activeType == -1) {
            return;
        }

        if (ServiceManager.getLogService() != null) {
            ServiceManager.getLogService().requestConfig(activeType, new ConfigApi.ConfigResponse() {
                @Override
                public void onResponse(String value) {
                    // A null or empty reply leaves the flag unchanged. Only the exact string
                    // "before_use_function" sets it to true. Any other non-empty reply, for
                    // example "after_use", sets it to false.
                    if (!StringUtils.isEmpty(value)) {
                        switch (value) {
                            case "before_use_function":
                                enabled = true;
                                break;
                            default:
                                enabled = false;
                                break;
                        }
                    }
                }
            });
        }
    }

    private FunctionSwitch() {
        enabled = false;
    }

    public static class InstanceHolder {
        private static FunctionSwitch instance = new FunctionSwitch();

        private InstanceHolder() {
        }

        public static FunctionSwitch getInstance() {
            return instance;
        }
    }
}
