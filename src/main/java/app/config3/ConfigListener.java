/*
 * Callback for AppConfigManager; its argument may be null after a failed fetch.
 */
package app.config3;

import org.json.JSONObject;

public interface ConfigListener {
    void onConfigLoaded(JSONObject config);
}
