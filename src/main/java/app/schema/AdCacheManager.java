package app.schema;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the reward-video ads shown and clicked, keyed by the ad request key: the status
 * (SchemaOpenHelper's STATUS_ codes), the ad network and, once shown, the eCPM. Kept in memory.
 */
public class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    private final Map<String, Entry> entries = new HashMap<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void put(String key, int status, String channel) {
        putWithEcpm(key, status, null, channel);
    }

    /** A later record for the same key keeps the eCPM stored before when it brings none. */
    public synchronized void putWithEcpm(String key, int status, String ecpm, String channel) {
        Entry entry = entries.get(key);
        if (entry == null) {
            entry = new Entry();
            entries.put(key, entry);
        }
        entry.status = status;
        entry.channel = channel;
        if (ecpm != null) {
            entry.ecpm = ecpm;
        }
    }

    private static class Entry {
        int status;
        String channel;
        String ecpm;
    }
}
