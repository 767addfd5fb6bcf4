/*
 * String keys grouped by use: preferences, the Umeng token and pull-up config. Most values repeat
 * their constant names. PullUpKeys instead holds two spellings of one key, app_pullup and
 * appPullup, as separate constants.
 */
package app.sdk.settings;

public interface ConfigKeys {
    String KEEP_WEB_FONT_SCALE = "KEEP_WEB_FONT_SCALE";
    
    interface PrefKeys {
        /**
         * 上次切后台的时间
         */
        String LAST_BACKGROUND_TIME = "LAST_BACKGROUND_TIME";
        
        String APP_PULL_UP_COUNT = "APP_PULL_UP_COUNT";
        
        /**
         * 显示加速到期时间
         */
        String SHOW_SPEED_UP_EXPIRED_TIME = "SHOW_SPEED_UP_EXPIRED_TIME";
    }
    
    /**
     * Umeng相关键
     */
    interface UmengKeys {
        /**
         * 友盟token
         */
        String UMENG_TOKEN = "UMENG_TOKEN";
    }
    
    /**
     * 拉活配置
     */
    interface PullUpKeys {
        String PULL_UP_KEY = "app_pullup";
        
        String PULL_UP_ALT_KEY = "appPullup";
    }
}
