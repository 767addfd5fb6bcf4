package app.lib.net.http.request.core;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiListener;
import app.network2.NetworkResponse;

/**
 * One request handled by NetworkDispatcher: its url (also the cache key), the markers and state
 * it went through, and the parsing of the network answer into a result.
 */
public abstract class Request<T> {
    private final String url;
    private final List<String> markers = new ArrayList<>();
    private int state;
    private boolean canceled;
    private boolean delivered;
    private final boolean shouldCache = true;
    private String finishTag;
    private ApiListener<?> response;

    public Request(String url) {
        this.url = url;
    }

    /**
     * Turns the network answer into the result delivered to the caller.
     */
    public abstract ApiListener<T> prepareResponse(NetworkResponse networkResponse);

    /**
     * Lets a subclass turn a network failure into a more specific one; the default keeps it.
     */
    public AppError parseNetworkError(AppError error) {
        return error;
    }

    /**
     * Tag for TrafficStats: the hash of the url's host, 0 without one.
     */
    public int getTrafficTag() {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        return host == null ? 0 : host.hashCode();
    }

    public String getCacheKey() {
        return url;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Records a step of the request (for its log). */
    public void setPayload(String marker) {
        markers.add(marker);
    }

    /** The reason the request ends, recorded by finish(). */
    public void setFallback(String tag) {
        finishTag = tag;
    }

    public void finish() {
        markers.add(finishTag == null ? "finish" : finishTag);
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public void markDelivered() {
        delivered = true;
    }

    /** True once a response was delivered, so a "not modified" answer needs no second delivery. */
    public boolean isCacheAllowed() {
        return delivered;
    }

    public void attachResponse(ApiListener<?> response) {
        this.response = response;
    }
}
