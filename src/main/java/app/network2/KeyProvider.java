/*
 * Supplies one fixed long through getKey; nothing changes it.
 */
package app.network2;

public final class KeyProvider {

    public static long getKey() {
        return -1371654731291855040L;
    }
}
