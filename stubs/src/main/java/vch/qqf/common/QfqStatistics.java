// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): builds an event and hands it to the app's statistics loader.
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public final class QfqStatistics {

    private static volatile QfqStatisticsLoader loader;

    private final String key;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    /** A null value leaves the parameter out. */
    public QfqStatistics params(String name, Object value) {
        try {
            params.put(name, value);
        } catch (JSONException e) {
            // a NaN or infinite number: left out
        }
        return this;
    }

    /** Sends the event; without an installed loader it is dropped. */
    public void send() {
        QfqStatisticsLoader l = loader;
        if (l != null) {
            l.send(key, params);
        }
    }
}
