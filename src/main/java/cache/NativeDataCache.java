/*
 * A single process-wide cache holds native content items in two independent maps, primary and
 * secondary, each keyed by the item's group id. Callers get the instance through getInstance, then
 * put, remove or list entries in either map. An item stored in one map is invisible to the other
 * map's methods, and the tick and log helpers called along the way have no effect.
 */
package cache;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {
    /**
     * Marked volatile so the unlocked read in getInstance cannot see a partly built instance.
     */
    private static volatile NativeDataCache instance;
    private Map<Long, IDPNativeData> primaryData;
    private Map<Long, IDPNativeData> secondaryData;

    private NativeDataCache() {
        logMarker(-6541916207451916260L, "", true);
        primaryData = new ConcurrentHashMap<>();
        secondaryData = new ConcurrentHashMap<>();
        logMarker(8482102447898157327L, "", true);
    }

    public static NativeDataCache getInstance() {
        if (instance == null) {
            tick(false);
            synchronized (NativeDataCache.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new NativeDataCache();
                }
                tick(false);
            }
        }
        return instance;
    }

    public void removePrimary(IDPNativeData data) {
        if (data == null) {
            logMarker(-1105488579763411182L, "", true);
            return;
        }
        // Removal is by group id, so a different object with the same id still removes the stored
        // entry.
        primaryData.remove(data.getGroupId());
    }

    public List<IDPNativeData> getPrimaryList() {
        // An empty map yields null rather than an empty list, so callers must check for null;
        // getSecondaryList does the same.
        if (primaryData.isEmpty()) {
            logMarker(6573169495436371114L, "", false);
            return null;
        }
        // The list is a fresh snapshot that later puts and removes do not change; its order
        // follows the map, not insertion.
        List<IDPNativeData> list = new ArrayList<>();
        logMarker(-3457265317426692268L, "", false);
        for (IDPNativeData data : primaryData.values()) {
            list.add(data);
        }
        return list;
    }

    public void removeSecondary(IDPNativeData data) {
        if (data == null) {
            logEvent(0.6408674F, 0.36350583658059465, 1619897503700960541L);
            return;
        }
        secondaryData.remove(data.getGroupId());
    }

    public List<IDPNativeData> getSecondaryList() {
        if (secondaryData.isEmpty()) {
            logEvent(0.4763611F, 0.0844758446995374, 8681488766880927094L);
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        tick(false);
        for (IDPNativeData data : secondaryData.values()) {
            list.add(data);
        }
        return list;
    }

    public void putPrimary(IDPNativeData data) {
        if (data == null) {
            return;
        }
        logEvent(0.6253904F, 0.589652199778722, 8802463517367642629L);
        // A second item with the same group id replaces the first.
        primaryData.put(data.getGroupId(), data);
    }

    public void putSecondary(IDPNativeData data) {
        if (data == null) {
            tick(false);
            return;
        }
        secondaryData.put(data.getGroupId(), data);
        logMarker(3504536343107767306L, "", true);
    }

    public static long tick(boolean v) {
        return -4015722015919609913L;
    }

    public static void logEvent(float d, double i, long i1) {
    }

    public static void logMarker(long s, String s1, boolean b) {
    }
}
