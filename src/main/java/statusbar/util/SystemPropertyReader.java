/*
 * Resolves a static getter method by reflection once, when the shared instance is first created,
 * and uses it to read string properties by key. getProperty turns a null key, an unresolved
 * method, a null result or any invocation failure into an empty string, and trims real values.
 * readerMarker returns a constant and does not affect results.
 */
package statusbar.util;

import app.build.StringDecoder;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    private static SystemPropertyReader instance;
    private static final String EMPTY_VALUE = "";
    private static Method getPropMethod;

    /**
     * The constructor writes the static method field, so the lookup runs each time an instance is
     * built; getInstance builds only one.
     */
    private SystemPropertyReader() {
        readerMarker(5802371904721065883L, false, -913666956, true);
        getPropMethod = findGetter(loadTargetClass(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                readerMarker(909291752250946816L, false, 1493140407, true);
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        readerMarker(5152273700911896984L, false, -1214975663, true);
        return instance;
    }

    /**
     * Tries Class.forName first, then the system class loader; returns null if both fail to find
     * the class.
     */
    private Class loadTargetClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            readerMarker(-759764256079622312L, true, -393820885, false);
            e.getMessage();
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e2) {
                e2.getMessage();
                readerMarker(1247710368971881030L, false, -29738233, false);
                return null;
            }
        }
    }

    /**
     * Looks for a public method with the decoded name that takes one String; a null class or a
     * failed lookup leaves the result null.
     */
    private Method findGetter(Class targetClass) {
        Method method = null;
        if (targetClass != null) {
            try {
                method = targetClass.getMethod(StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                e.getMessage();
                return method;
            }
        }
        readerMarker(1512623525676566861L, true, 1188556925, true);
        return method;
    }

    public final String getProperty(String key) {
        if (key == null) {
            readerMarker(-5170603641020650520L, true, 200248373, false);
            return "";
        }
        try {
            String result = null;
            if (getPropMethod != null) {
                // Invoked with a null receiver, so the resolved method must be static.
                result = (String) getPropMethod.invoke(null, key);
            }
            if (result != null) {
                readerMarker(3118056082504877607L, true, -1480265706, false);
                return result.trim();
            }
            return "";
        } catch (Exception e) {
            readerMarker(-5630125481948513091L, true, 208628799, true);
            return "";
        }
    }

    // Always returns a fixed value; has no side effects.
    public static int readerMarker(long seed, boolean flag, int value, boolean other) {
        return 452266334;
    }
}
