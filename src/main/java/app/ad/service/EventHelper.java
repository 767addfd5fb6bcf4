/*
 * One static event-report method with an empty body, so calling it has no effect.
 */
package app.ad.service;

public final class EventHelper {

    public static void reportEvent(float duration, String threshold, String ratio, String token) {
    }
}
