/*
 * Receives layout bounds and a corner radius; CornerView implements it by forwarding both to a
 * delegate.
 */
package app.corner;

public interface CornerLayout {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
