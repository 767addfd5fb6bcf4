/*
 * Reads a Baidu AI response into the requested bean with one shared Gson. Failures become
 * IdentifyException: the service's own code, -1 for a null or blank body, or -2 for text that is
 * not a JSON object or that Gson cannot map.
 */
package parser;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import identify.error.IdentifyException;

/**
 * Shared reading of Baidu AI responses: an {@code error_code} field means failure, anything else is
 * the result object itself.
 */
final class BaiduResults {

    private static final Gson GSON = new Gson();

    private BaiduResults() {
    }

    static <T> T read(String response, Class<T> type) throws IdentifyException {
        if (response == null || response.trim().isEmpty()) {
            throw new IdentifyException(-1, "empty response");
        }
        try {
            JsonObject json = JsonParser.parseString(response).getAsJsonObject();
            if (json.has("error_code")) {
                int code = json.get("error_code").getAsInt();
                // A missing error_msg gives a null message, not an empty one.
                String msg = json.has("error_msg") ? json.get("error_msg").getAsString() : null;
                throw new IdentifyException(code, msg);
            }
            // Gson mapping errors also land in the -2 branch.
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            throw new IdentifyException(-2, "json parse error");
        }
    }
}
