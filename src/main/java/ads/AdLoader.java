/*
 * Keeps one shared ad cache and request queue per key built from ad type, id and slot, so every
 * AdLoader made with the same three values serves from the same entry. Callers queue a request,
 * and processQueue handles the head: it hands over a cached ad and then preloads the next one, or
 * it starts a load when none is running for that key. Each load callback re-enters processQueue
 * through scheduleNext, so queued requests drain one at a time. The static isCached and
 * getCachedEcpm read the shared map without changing it, using a TTL three seconds shorter than
 * the one processQueue applies.
 */
package ads;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import sdk.ads.core.data.bean.EcpmResult;

import decoder.ByteDecoder;
import app.log.TaggedLog;

import app.bidding.SimpleCallback;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * TAd is the loaded ad type and TListener the caller's listener type; instances hold only a key
 * and a cancel flag, and all cached state lives in the static map.
 */
public class AdLoader<TAd, TListener> {
    public static final String logTag = ByteDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * 3,000,000 ms; getEntry drops any ad older than this before processQueue looks at it.
     */
    private static final long CACHE_TTL_MS = 50 * 60 * 1000; // 50 phút
    /**
     * With this buffer the static queries treat an ad as expired from 2,997,000 ms, so they never
     * report an ad that getEntry is about to drop.
     */
    private static final int TTL_BUFFER_MS = 3000; // Đệm 3s
    /**
     * Shared by all instances; the constructor adds one entry per key, and nothing here removes
     * entries.
     */
    private static Map<String, CacheEntry> entryCache = new ConcurrentHashMap<>();

    private final String key;
    /**
     * Only suppresses the preload after a cached ad is served; loads already running and queued
     * requests still go ahead.
     */
    private boolean cancelled;

    public interface LoadCallback<TAd> {
        void onLoaded(String packName, TAd ad);
        void onFailed(int code, String msg);
    }

    public interface LoadRequest<TAd, TListener> {
        void startLoad(LoadCallback<TAd> loadCallback);
        void notifySuccess(TAd ad, TListener listener);
        void notifyError(int code, String msg, TListener listener);
    }

    /**
     * The listener is either a TListener or a SimpleCallback, and processQueue chooses its path by
     * checking which.
     */
    public static class QueuedRequest {
        private final LoadRequest request;
        private final Object listener;

        public QueuedRequest(LoadRequest req, Object target) {
            this.listener = target;
            this.request = req;
        }
    }

    /**
     * Holds at most one ad with its load time, a loading flag that allows one load per key at a
     * time, and a FIFO of waiting requests.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long timestamp;
        private boolean loading;
        private final LinkedList<QueuedRequest> queue;

        public CacheEntry(TAd value, long time) {
            this.ad = value;
            this.timestamp = time;
            this.loading = false;
            this.queue = new LinkedList<>();
        }

        public void setLoading(boolean value) {
            this.loading = value;
        }
    }

    /**
     * The existence check and put run under the map lock, so the first entry created for a key is
     * kept and later instances share its ad and queue.
     */
    public AdLoader(String adType, int adId, String adSlot) {
        this.key = String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                adType, Integer.valueOf(adId), adSlot);
        this.cancelled = false;
        synchronized (entryCache) {
            if (!entryCache.containsKey(this.key)) {
                entryCache.put(this.key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Example with buffer 3000: an ad loaded 2,998,000 ms ago gives diff 2,998,000 > 2,997,000, so
     * it is expired; with buffer 0 it is not.
     */
    private static boolean isExpired(long timestamp, int buffer) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - timestamp;
        long ttlMs = CACHE_TTL_MS - buffer;
        return diff > ttlMs;
    }

    private static boolean isStale(long timestamp) {
        return isExpired(timestamp, 0);
    }

    /**
     * Relies on the constructor having created the entry for this key. A stale ad is cleared in
     * place, so processQueue falls through to a fresh load.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = entryCache.get(key);
        synchronized (entry) {
            if (isStale(entry.timestamp)) {
                entry.ad = null; // Xóa quảng cáo cũ nếu hết hạn
            }
        }
        return entry;
    }

    public void loadAd(LoadRequest<TAd, TListener> req, TListener listener) {
        QueuedRequest newReq = new QueuedRequest(req, listener);
        CacheEntry entry = getEntry(this.key);
        entry.queue.addLast(newReq);
        processQueue();
    }

    /**
     * A SimpleCallback is only told success or error and never receives the ad, so this warms the
     * cache for later loadAd calls.
     */
    public void loadAdWithCallback(LoadRequest<TAd, TListener> req, SimpleCallback callback) {
        QueuedRequest newReq = new QueuedRequest(req, callback);
        CacheEntry entry = getEntry(this.key);
        entry.queue.addLast(newReq);
        processQueue();
    }

    private void processQueue() {
        CacheEntry entry = getEntry(this.key);
        TaggedLog.debug(logTag, String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                this.key, ByteDecoder.decrypt(new byte[]{}, new byte[]{})));
        // Ends the recursion that scheduleNext and the cached path start.
        if (entry.queue.size() == 0) {
            TaggedLog.debug(logTag, String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    this.key, ByteDecoder.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        QueuedRequest queued = (QueuedRequest) entry.queue.removeFirst();
        if (entry.ad != null) {
            // The ad stays cached for the next requester, and the recursive call goes on to the
            // next queued request at once.
            if (queued.listener instanceof SimpleCallback) {
                TaggedLog.debug(logTag, String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        this.key, ByteDecoder.decrypt(new byte[]{}, new byte[]{})));
                ((SimpleCallback) queued.listener).onSuccess();
                processQueue();
                return;
            }
            TaggedLog.debug(logTag, String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    this.key, ByteDecoder.decrypt(new byte[]{}, new byte[]{})));
            // Lấy quảng cáo đã lưu ra khỏi bộ nhớ đệm để giao cho yêu cầu
            Object cachedAd;
            // Taking and clearing the ad under the lock means two concurrent calls cannot both
            // hand out the same ad.
            synchronized (entry) {
                cachedAd = entry.ad;
                entry.ad = null;
            }
            // Another caller took the ad between the check and the lock; the request goes back to
            // the head and waits for the next scheduleNext.
            if (cachedAd == null) {
                entry.queue.addFirst(queued);
                return;
            }
            queued.request.notifySuccess(cachedAd, queued.listener);
            TaggedLog.debug(logTag, String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    this.key, ByteDecoder.decrypt(new byte[]{}, new byte[]{})));
            if (this.cancelled) {
                processQueue();
                return;
            }
            // Tải trước quảng cáo tiếp theo vào bộ nhớ đệm
            entry.setLoading(true);
            queued.request.startLoad(new LoadCallback<TAd>() {
                @Override
                public void onLoaded(String packName, TAd ad) {
                    entry.setLoading(false);
                    entry.ad = ad;
                    entry.timestamp = System.currentTimeMillis();
                    TaggedLog.debug(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                            String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                            AdLoader.getKey(AdLoader.this),
                            ByteDecoder.decrypt(new byte[]{}, new byte[]{})));
                    // Re-enters processQueue so any waiting request is served from the ad that was
                    // just loaded.
                    AdLoader.scheduleNext(AdLoader.this);
                }

                @Override
                public void onFailed(int code, String msg) {
                    entry.setLoading(false);
                    TaggedLog.debug(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                            String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                            AdLoader.getKey(AdLoader.this),
                            ByteDecoder.decrypt(new byte[]{}, new byte[]{}), msg));
                    AdLoader.scheduleNext(AdLoader.this);
                }
            });
            return;
        }
        // Checking and setting the flag together stops two requests from starting loads for the
        // same key.
        synchronized (entry) {
            if (entry.loading) {
                // Keeps its place at the head and is retried when the running load's callback
                // calls scheduleNext.
                entry.queue.addFirst(queued);
                TaggedLog.debug(logTag, String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        this.key, ByteDecoder.decrypt(new byte[]{}, new byte[]{})));
                return;
            }
            entry.setLoading(true);
        }
        TaggedLog.debug(logTag, String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                this.key, ByteDecoder.decrypt(new byte[]{}, new byte[]{})));
        queued.request.startLoad(new LoadCallback<TAd>() {
            @Override
            public void onLoaded(String packName, TAd ad) {
                entry.setLoading(false);
                entry.ad = ad;
                entry.timestamp = System.currentTimeMillis();
                // A listener request is not served here: it goes back to the head, and the
                // following processQueue gives it the ad through the cached path, which also
                // starts a preload. Trace: queue [A], load ends, A re-added, scheduleNext, A gets
                // notifySuccess.
                if (queued.listener instanceof SimpleCallback) {
                    ((SimpleCallback) queued.listener).onSuccess();
                } else {
                    entry.queue.addFirst(queued);
                }
                TaggedLog.debug(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        AdLoader.getKey(AdLoader.this),
                        ByteDecoder.decrypt(new byte[]{}, new byte[]{})));
                AdLoader.scheduleNext(AdLoader.this);
            }

            @Override
            public void onFailed(int code, String msg) {
                entry.setLoading(false);
                // The failed request is reported and dropped; scheduleNext then lets the next
                // queued request start its own load.
                if (queued.listener instanceof SimpleCallback) {
                    ((SimpleCallback) queued.listener).onError(code, msg);
                } else {
                    queued.request.notifyError(code, msg, queued.listener);
                }
                TaggedLog.debug(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        AdLoader.getKey(AdLoader.this),
                        ByteDecoder.decrypt(new byte[]{}, new byte[]{}), msg));
                AdLoader.scheduleNext(AdLoader.this);
            }
        });
    }

    public void cancel() {
        this.cancelled = true;
    }

    /**
     * Static entry point used by the anonymous load callbacks to continue the queue.
     */
    public static void scheduleNext(AdLoader requester) {
        requester.processQueue();
    }

    public static String getKey(AdLoader requester) {
        return requester.key;
    }

    /**
     * Read-only: an unknown key gives false, and a stale ad is neither cleared nor counted.
     */
    public static boolean isCached(String adType, int adId, String adSlot) {
        String key = String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                adType, Integer.valueOf(adId), adSlot);
        if (entryCache.containsKey(key)) {
            CacheEntry entry = entryCache.get(key);
            return entry != null && entry.ad != null &&
                    !isExpired(entry.timestamp, TTL_BUFFER_MS);
        }
        return false;
    }

    public static EcpmResult getCachedEcpm(String adType, int adId, String adSlot) {
        String key = String.format(ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                adType, Integer.valueOf(adId), adSlot);
        EcpmResult result = null;
        if (entryCache.containsKey(key)) {
            CacheEntry entry = entryCache.get(key);
            if (entry != null && entry.ad != null &&
                    !isExpired(entry.timestamp, TTL_BUFFER_MS)) {
                GMAdEcpmInfo gmAdEcpmInfo = null;
                // Other ad types still give a true result, but with null ECPM info.
                if (entry.ad instanceof TTLoadBase) {
                    gmAdEcpmInfo = ((TTLoadBase) entry.ad).getBestEcpm();
                } else if (entry.ad instanceof GMNativeAd) {
                    gmAdEcpmInfo = ((GMNativeAd) entry.ad).getBestEcpm();
                }
                result = new EcpmResult(true, gmAdEcpmInfo);
            }
        }
        // The key is unknown, or no fresh ad is cached.
        if (result == null) {
            result = new EcpmResult(false, null);
        }
        return result;
    }
}
