/*
 * Holds a rectangle as four final float edges set once by the constructor, which neither orders
 * nor checks them; tag returns a fixed string.
 */
package app.geometry;

/**
 * Immutable float rectangle.
 */
public class Bounds {

  public static String tag() {
    return "dhvctqa";
  }

  public final float left;
  public final float top;
  public final float right;
  public final float bottom;

  public Bounds(float left, float top, float right, float bottom) {
    Bounds.tag();
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    Bounds.tag(); // noop
  }

}
