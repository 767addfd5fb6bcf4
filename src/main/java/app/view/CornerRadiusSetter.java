/*
 * Contract for setting either one radius or four separate corner radii.
 */
package app.view;

/**
 * 圆角半径设置
 */
public interface CornerRadiusSetter {

    void setCornerRadius(float bitmap2);

    void setCornerRadius(float maxHeight, float maxWidth, float height, float width);
}
