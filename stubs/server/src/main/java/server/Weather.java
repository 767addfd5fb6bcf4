// Part of the local server that stands in for the app's backend and recognition services (see LocalServer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The weather paths over the shipped city list (the app's LocationBean keys). No weather service
 * can be had, so a forecast names the city found and answers the stand-in's own values kept with
 * it in the data file ("weather": temperature, air_press, humidity, realFeel), marked as such.
 */
final class Weather {
    static final String SAMPLE_WEATHER = "本地替身服务：示例天气，非实时";

    private Weather() {
    }

    static JsonObject hotCities(JsonObject data) {
        JsonArray hot = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("hot") && c.get("hot").getAsBoolean()) {
                hot.add(city(c));
            }
        }
        return result(hot);
    }

    /** Cities whose name holds the query, or whose name the query holds. */
    static JsonObject search(JsonObject data, String query) {
        JsonArray found = new JsonArray();
        if (query != null && !query.trim().isEmpty()) {
            String q = query.trim();
            for (JsonElement e : data.getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                String name = c.get("cityName").getAsString();
                String full = c.get("locationName").getAsString();
                if (name.contains(q) || full.contains(q) || q.contains(name)) {
                    found.add(city(c));
                }
            }
        }
        return result(found);
    }

    /** The city by locationId, else by name, else nearest to the GPS point; null when none. */
    static JsonObject forecast(JsonObject data, Call call) {
        JsonArray cities = data.getAsJsonArray("cities");
        JsonObject match = null;
        String id = call.param("locationId");
        String name = call.param("locationName");
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            if (match == null && id != null && id.equals(c.get("locationId").getAsString())) {
                match = c;
            }
        }
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            if (match == null && name != null && !name.isEmpty()
                    && (name.contains(c.get("cityName").getAsString()) || c.get("locationName").getAsString().contains(name))) {
                match = c;
            }
        }
        if (match == null) {
            try {
                double lat = Double.parseDouble(call.param("gpsInput.lat"));
                double lng = Double.parseDouble(call.param("gpsInput.lng"));
                double best = Double.MAX_VALUE;
                for (JsonElement e : cities) {
                    JsonObject c = e.getAsJsonObject();
                    double dLat = c.get("mLatitude").getAsDouble() - lat;
                    double dLng = c.get("mLongitude").getAsDouble() - lng;
                    if (dLat * dLat + dLng * dLng < best) {
                        best = dLat * dLat + dLng * dLng;
                        match = c;
                    }
                }
            } catch (RuntimeException noGps) {
                // no or unreadable coordinates
            }
        }
        if (match == null) {
            return null;
        }
        JsonObject result = new JsonObject();
        result.addProperty("city", match.get("cityName").getAsString());
        result.addProperty("area", match.get("locationName").getAsString());
        result.addProperty("weather", SAMPLE_WEATHER);
        JsonObject values = match.getAsJsonObject("weather");
        for (String key : new String[] {"temperature", "air_press", "humidity"}) {
            result.add(key, values.get(key));
        }
        JsonObject condition = new JsonObject();
        condition.add("realFeel", values.get("realFeel"));
        JsonObject facts = new JsonObject();
        facts.add("data", new JsonObject());
        facts.getAsJsonObject("data").add("condition", condition);
        JsonObject w = new JsonObject();
        w.addProperty("cityId", match.get("locationId").getAsInt());
        w.addProperty("locationId", match.get("locationId").getAsString());
        w.addProperty("locationName", match.get("locationName").getAsString());
        w.add("result", result);
        w.add("weatherFacts", facts);
        return w;
    }

    private static JsonObject city(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("hot");
        o.remove("weather");
        return o;
    }

    private static JsonObject result(JsonArray list) {
        JsonObject m = new JsonObject();
        m.add("result", list);
        return m;
    }
}
