package app.metrics2;

/**
 * Receives one typed value, e.g. the city a list row was tapped for.
 */
public interface Listener<T> {
    void onEvent(T value);
}
