/*
 * Stateless stubs: clear and setDelay do nothing, isReady is always false, isExpired always true,
 * and nextId constant.
 */
package app.camera;

public final class Sequencer {

  public static void clear() { }

  public static void setDelay(long timeoutMs) {
  }

  public static boolean isReady() { return false; }

  public static boolean isExpired(long now) {
    return true;
  }

  public static int nextId() {
    return 1867069572;
  }

}
