/*
 * Callback receiving one untyped value; implementations must cast it themselves.
 */
package app.common;

public interface ObjectListener {
  public void onValue(Object value);
}
