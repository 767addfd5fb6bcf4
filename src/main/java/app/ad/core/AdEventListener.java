/*
 * Listener interface receiving an on/off toggle and named ad events as strings.
 */
package app.ad.core;

public interface AdEventListener {
    void onAdToggled(boolean enabled);

    void onAdEvent(String event);
}
