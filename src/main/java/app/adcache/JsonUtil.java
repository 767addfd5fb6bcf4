/*
 * Converts the top-level keys of a JSONObject into string maps, either unordered or sorted by key.
 * jsonToSortedMap builds on jsonToMap and copies its entries into a TreeMap ordered by
 * KeyComparator.
 */
package app.adcache;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtil {
    /**
     * Every value is turned into text with optString, so numbers and nested objects arrive as
     * their string forms.
     */
    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<String, String>();
        constantText(false);
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            constantText(false);
            map.put(key, jsonObject.optString(key));
        }
        constantText(false);
        return map;
    }
    /**
     * Returns null, not an empty map, for an object with no keys. Example: {"b":1,"a":"x"} gives
     * a=x and then b=1.
     */
    public static Map<String,String> jsonToSortedMap(JSONObject jsonObject){
        Map<String,String> map = jsonToMap(jsonObject);
        constantText(true);
        if (map == null || map.isEmpty()){
            constantText(true);
            return null;
        }
        Map<String,String> sortedMap = new TreeMap<String,String>(new KeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }

    // Fixed-value helper without side effects.
    public static String constantText(boolean flag) {
        return "uaqxdfvnu";
    }

    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
            constantScale(0.77392703F, "ddsjr", 0.582911F, 1716053423);
        }

        /**
         * Uses plain String order by UTF-16 code units, so sorting is case-sensitive: "B" sorts
         * before "a".
         */
        @Override
        public int compare(String key1, String key2){
            return key1.compareTo(key2);
        }

        // Fixed-value helpers without side effects.
        public static float constantScale(float start, String label, float end, int count) {
            return 0.9566092F;
        }

        public static int constantIndex(float value) {
            return -1698253600;
        }

        public static float constantFactor(float value, int count, double weight) {
            return 0.32546037F;
        }

        public static void noop(float value, int count) {}
    }
}
