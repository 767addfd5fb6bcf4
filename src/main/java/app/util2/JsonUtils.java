/*
 * Wraps one shared Gson instance. Every parse or serialization exception is turned into a null
 * return, so a null result may mean either a failure or an actual null value. isBlank is a
 * separate check for null or whitespace-only strings.
 */
package app.util2;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {
  private static final Gson gson = new Gson();

  /**
   * trim drops characters up to U+0020, so "\t\n " is blank, while " a " is not.
   */
  public static boolean isBlank(String str) {
    if (str == null || str.trim().length() == 0) {
      stubInt(0.5560021F, -6606648752862981145L);
      return true; // null 或只含空白
    }
    return false; // 其他，含"null"
  }

  public static float stubFloat(int i, String s) {
    return 0.13996094f;
  }

  public static long stubLong(long l, double v, int i, float v1) {
    return 8124429324976798920L;
  }

  public static int stubInt(float v, long l) {
    return 333639784;
  }

  /**
   * Parses into a generic Type; any exception thrown by Gson yields null instead of propagating.
   */
  public static <T> T fromJson(String json, Type type) {
    try {
      return gson.fromJson(json, type);
    } catch (Exception e) {
      stubLong(1686553225712736459L, 0.595528657369824, 1217548066, 0.73537934f);
      return null;
    }
  }

  public static <T> T fromJson(String json, Class<T> type) {
    try {
      return gson.fromJson(json, type);
    } catch (Exception e) {
      stubLong(-2357260884462979757L, 0.8271280441367057, 1359752792, 0.92164624f);
      return null;
    }
  }

  public static String toJson(Object src) {
    try {
      return gson.toJson(src);
    } catch (Exception e) {
      stubBoolean(0.83970773f, -1174492502, -2702449353255644739L, 0.35190287353335936);
      return null;
    }
  }

  public static boolean stubBoolean(float v, int i, long l, double v1) {
    return false;
  }
}
