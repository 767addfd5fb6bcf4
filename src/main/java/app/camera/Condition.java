package app.camera;

/**
 * Single abstract method, so a lambda or method reference can supply the condition.
 */
public interface Condition {
    /**
     * Checks a condition
     *
     * @return true if the condition is met, otherwise false
     */
    boolean check();
}
