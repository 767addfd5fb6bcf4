/*
 * Image view whose corner rounding is delegated to a RoundedCornerView built in the constructor.
 * Every constructor ends in the three-argument one, so the delegate exists before any drawing or
 * layout. The delegate receives the canvas before the image draws, the new size after each layout,
 * and any corner radii set through CornerRadiusSetter.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.view.RoundedCornerView;
import app.view.CornerRadiusSetter;

public class RoundedImageView extends AppCompatImageView implements CornerRadiusSetter {
  private RoundedCornerView delegate;

  public RoundedImageView(@NonNull @NonNull2 Context context) {
    this(context, null);
    computeHash(1983653338, 133798780029797740L);
  }

  public RoundedImageView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundedImageView(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    computeScale(-1614626425, false, 1200640446, true);
    delegate = new RoundedCornerView(this, context, attrs);
  }

  @Override
  public void onDraw(Canvas canvas) {
    delegate.clipRoundRect(canvas);
    computeHash(-429407878, 2442925330363707890L);
    super.onDraw(canvas);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // super.onLayout runs first, so the getWidth and getHeight values passed to the delegate
    // reflect the new bounds.
    super.onLayout(changed, left, top, right, bottom);
    computeScale(352709027, true, 1056426309, false);
    delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
  }

  @Override
  public void setCornerRadius(float radius) {
    delegate.setCornerRadius(radius);
    computeHash(-192041420, 8558832800896684144L);
  }

  @Override
  public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    delegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    computeHash(-1038541698, -6330248184313153603L);
  }

  /**
   * Both helpers return a fixed value and read no state, so their calls do not affect drawing or
   * layout.
   */
  public static float computeScale(int first, boolean firstFlag, int second, boolean secondFlag) {
    return 0.2736768F;
  }

  public static int computeHash(int value, long seed) {
    return 1910778390;
  }
}
