// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): analytics sink the app installs.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String key, JSONObject params);
}
