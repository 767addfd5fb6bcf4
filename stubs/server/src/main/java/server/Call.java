// Part of the local server that stands in for the app's backend and recognition services (see LocalServer).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One request: host and path (from an absolute proxy URI or, behind CONNECT, the Host header) and
 * the parameters of its query string and body (JSON object or form), GET and POST alike.
 */
final class Call {
    final HttpExchange exchange;
    final String method;
    final String host;
    final String path;
    final String body;
    final JsonObject params = new JsonObject();
    /** Every string or number value sent, in order; hidden keys ("") overwrite each other. */
    final List<String> values = new ArrayList<>();

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        String h = uri.getHost();
        if (h == null) {
            h = header("Host");
            if (h != null && h.lastIndexOf(':') > h.lastIndexOf(']')) {
                h = h.substring(0, h.lastIndexOf(':'));
            }
        }
        host = h == null ? "" : h.toLowerCase(Locale.ROOT);
        path = uri.getRawPath() == null ? "/" : uri.getRawPath();
        Charset charset = charset(header("Content-Type"));
        addForm(uri.getRawQuery(), StandardCharsets.UTF_8);
        body = new String(exchange.getRequestBody().readAllBytes(), charset);
        String type = String.valueOf(header("Content-Type")).toLowerCase(Locale.ROOT);
        String trimmed = body.trim();
        if (type.contains("json") || trimmed.startsWith("{")) {
            try {
                JsonElement json = JsonParser.parseString(trimmed);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        put(e.getKey(), e.getValue());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: nothing to read
            }
        } else {
            addForm(body, charset);
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The parameter as text, or null when absent or JSON null. */
    String param(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    int intParam(String key, int fallback) {
        try {
            return Integer.parseInt(param(key).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    String url() {
        return host + path;
    }

    void reply(int code, JsonElement json) throws IOException {
        reply(code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    void reply(int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
    }

    private void addForm(String raw, Charset charset) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), charset);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), charset);
            put(k, new com.google.gson.JsonPrimitive(v));
        }
    }

    private void put(String key, JsonElement value) {
        params.add(key, value);
        if (value.isJsonPrimitive()) {
            values.add(value.getAsString());
        }
    }

    private static Charset charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    try {
                        return Charset.forName(part.substring(8).trim());
                    } catch (RuntimeException ignored) {
                        break;
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }
}
