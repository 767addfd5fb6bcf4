/*
 * Runs every request on a two-thread pool and posts its outcome back through a main-looper
 * handler. Each public method builds the full url with urlOf and calls send. Send runs exchange on
 * the pool, which opens the connection, sets the headers, writes any body, checks the status and
 * parses the body that read returns. The server url is read from AdSdkManager when a request is
 * built, and the device id and token when it is sent, so a later change applies only to later
 * requests.
 */
package app.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdSdkManager;
import app.lib.net.http.request.core.AppError;
import app.network2.ApiListener;
import sdk.ads.core.data.bean.track.BaseTrackEvent;

/**
 * The ad SDK's HTTP transport: GET, POST and PUT of JSON on HttpURLConnection. A null url means the
 * SDK's server; the path is appended to it. Each request carries the device id and, once signed in,
 * the user's token as headers. Answers arrive on the main thread: a JSON body of a 2xx answer goes
 * to the response listener, anything else to the error listener (either may be null).
 */
public final class ApiRequester {

    /**
     * Applies to connecting and to each read, so a stalled server holds a pool thread for at least
     * 15 s before the error listener hears of it.
     */
    private static final int TIMEOUT_MS = 15000;

    private static final ApiRequester INSTANCE = new ApiRequester();

    /**
     * At most two requests are in flight at once; further ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiRequester() {
    }

    public static ApiRequester getInstance() {
        return INSTANCE;
    }

    public void getWithParams(String url, String path, JSONObject params,
                              ApiListener.ResponseListener<JSONObject> listener, ApiListener.ErrorListener errorListener) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // The first pair opens with '?' and the rest with '&'. For {"q":"a b"} the query
                // is "?q=a+b", since URLEncoder turns spaces into '+'.
                query.append(query.length() == 0 ? '?' : '&')
                        .append(encode(key)).append('=').append(encode(params.optString(key)));
            }
        }
        send("GET", urlOf(url, path) + query, null, listener, errorListener);
    }

    public void postJson(String url, String path, JSONObject body,
                         ApiListener.ResponseListener<JSONObject> listener, ApiListener.ErrorListener errorListener) {
        send("POST", urlOf(url, path), body, listener, errorListener);
    }

    public void putJson(String url, String path, JSONObject body,
                        ApiListener.ResponseListener<JSONObject> listener, ApiListener.ErrorListener errorListener) {
        send("PUT", urlOf(url, path), body, listener, errorListener);
    }

    /** Posts a tracking event (its JSON form) to the SDK's server. */
    public void postBodyModel(BaseTrackEvent event,
                              ApiListener.ResponseListener<JSONObject> listener, ApiListener.ErrorListener errorListener) {
        send("POST", urlOf(null, ""), event.toJsonObj(), listener, errorListener);
    }

    /** Reports an event of the given type to the SDK's server. */
    public void reportEventType(int type,
                                ApiListener.ResponseListener<JSONObject> listener, ApiListener.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("type", type);
        } catch (JSONException ignored) {
        }
        send("POST", urlOf(null, ""), body, listener, errorListener);
    }

    /** Asks the SDK's server for its state (the server time among it). */
    public void fetchRequest(ApiListener.ResponseListener<JSONObject> listener, ApiListener.ErrorListener errorListener) {
        send("GET", urlOf(null, ""), null, listener, errorListener);
    }

    private static String urlOf(String url, String path) {
        // A null url means the server url is used, and a null base or path counts as empty. With
        // no server url and path "", the url is empty, so new URL fails with an IOException that
        // reaches the error listener.
        String base = url != null ? url : AdSdkManager.getInstance().getServerUrl();
        return (base == null ? "" : base) + (path == null ? "" : path);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            return value;
        }
    }

    private void send(String method, String url, JSONObject body,
                      ApiListener.ResponseListener<JSONObject> listener, ApiListener.ErrorListener errorListener) {
        executor.execute(() -> {
            try {
                JSONObject response = exchange(method, url, body);
                // The listener is checked on the main thread, so a null listener simply drops the
                // response.
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                });
            } catch (IOException | JSONException | RuntimeException e) {
                // An exception without a message is reported by its toString, which gives at least
                // its class name.
                AppError error = new AppError(e.getMessage() != null ? e.getMessage() : e.toString());
                mainHandler.post(() -> {
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                });
            }
        });
    }

    private static JSONObject exchange(String method, String url, JSONObject body) throws IOException, JSONException {
        // openConnection does not connect yet, so the method, timeouts and headers can still be
        // set below.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            String deviceId = AdSdkManager.getInstance().getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                connection.setRequestProperty("deviceId", deviceId);
            }
            String token = AdSdkManager.getInstance().getToken2();
            if (!TextUtils.isEmpty(token)) {
                connection.setRequestProperty("token", token);
            }
            if (body != null) {
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Writing the body starts the request, so every header must be set before this
                // point.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            // Any non-2xx status fails here without its body being read. A 2xx with an empty body,
            // such as 204, fails later in new JSONObject with a JSONException.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + url);
            }
            return new JSONObject(read(connection.getInputStream()));
        } finally {
            // Runs on success and on failure alike, after the body has been fully read.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoding once, after all bytes are collected, keeps multi-byte UTF-8 characters that
            // are split across two 8 KB reads intact.
            return out.toString("UTF-8");
        }
    }
}
