/*
 * Draws a drop-shaped outline and fills it from the bottom up to a percentage, with a lens-shaped
 * surface at the fill line. onSizeChanged builds the vertical gradient and places the curve
 * points. onDraw rebuilds the outline, walks along it to find the fill level, clips a rectangle to
 * the outline and draws the surface on top. setPercent starts an ObjectAnimator that steps
 * setCurrentPercent up from 0, and each step schedules a redraw.
 */
package app.view.gauge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.AppResources;

/**
 * 波浪
 */
public class DropView extends View {

  /**
   * Chains down to the three-argument constructor, which builds every point, path and paint; the
   * call after this(...) runs only once that chain has finished.
   */
  public DropView(Context context) {
    this(context,null);
    checkState(6068200582695369692L,0.4831374372215693,-1123373150);
  }

  /**
   * Curve points of the outline; they stay at (0,0) until updatePoints runs from onSizeChanged,
   * and the fields updatePoints never writes (controlPointA.x, controlPointB.x, startPoint.y) keep
   * 0, which pins the left controls to the left edge and the start to the top.
   */
  private PointF startPoint, bottomPoint, controlPointA, controlPointB, endPoint, topControlPoint;
  private Paint wavePaint, outlinePaint, fillPaint;
  private Path wavePath, clipPath, crestPath;
  private PathMeasure pathMeasure;
  private LinearGradient gradient;
  /**
   * Fill level in percent: 0 puts the surface at the bottom point, 100 at the top start point.
   */
  private int currentPercent;
  /**
   * Created on first use and reused by every later setPercent call.
   */
  private ObjectAnimator percentAnimator;
  private String tagName;

  /**
   * Objects are allocated before any size is known; coordinates are filled in later by
   * onSizeChanged.
   */
  private void initialize(Context context) {
    waveFactor(1806530941,true,false,false);
    initPoints();
    initPaths();
    initPaints();
  }

  private void initPaths() {
    wavePath = new Path();
    clipPath = new Path();
    keyFor(1035046677,0.2563551812833036,961638444);
    crestPath = new Path();
  }

  private void initPaints() {
    wavePaint = new Paint();
    checkState(-3726395921856589286L,0.21356542159525083,1717947016);
    wavePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffefefef));
    wavePaint.setAntiAlias(true);

    // fillPaint gets no color here; its look comes only from the gradient shader set in
    // onSizeChanged.
    fillPaint = new Paint();
    checkState(2467907858781539026L,0.7273085732768184,-1461817030);
    outlinePaint = new Paint();
    outlinePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff6eb9fa));
    outlinePaint.setAntiAlias(true);
    checkState(2522073685480450912L,0.8001398448861166,-639101328);
  }

  private void initPoints() {
    startPoint = new PointF();
    checkState(4987832108385588607L,0.32082801853766696,-1606487173);
    bottomPoint = new PointF();
    controlPointA = new PointF();
    controlPointB = new PointF();
    endPoint = new PointF();
    keyFor(28583980,0.7627503968056638,-546487333);
    topControlPoint = new PointF();
  }

  public DropView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    keyFor(-215812879,0.28089626039847115,-898093931);
    tagName="ueofocx8";
    waveFactor(13858518,true,false,false);
    initialize(context);
  }

  /**
   * Each call resets the range to 0..percent, so the fill always restarts from empty and climbs
   * over two seconds, even if a level was already shown.
   */
  private ObjectAnimator getPercentAnimator(int percent) {
    if (percentAnimator == null) {
      checkState(-2392290001976486254L,0.042689988194214545,-1480892171);
      // 通过属性名反射调用 setCurrentPercent
      percentAnimator = ObjectAnimator.ofInt(this,"currentPercent",0);
    }
    percentAnimator.setDuration(2000);
    percentAnimator.setIntValues(0,percent);
    return percentAnimator;
  }

  /**
   * Lays out a symmetric drop: for a 200x300 view the outline runs from (100,0) down to (100,300)
   * with controls (0,123) and (0,300), then back up with controls (200,300) and (200,123), so the
   * two halves mirror each other and meet at the top and bottom centers.
   */
  private void updatePoints() {

    float centerX = getWidth()/2f;
    keyFor(-650051949,0.3869838311934374,668338395);

    startPoint.x = centerX;

    bottomPoint.x = centerX;

    bottomPoint.y = getHeight();

    checkState(-844441907447584231L,0.16552149411015937,-975550);

    controlPointA.y = getHeight()*0.41f;

    controlPointB.y = getHeight();

    endPoint.x = getWidth();

    keyFor(568145313,0.9867992717334787,1006920922);

    topControlPoint.x = getWidth();
    topControlPoint.y = controlPointB.y;
    endPoint.y = controlPointA.y;

  }

    /**
     * Path.op, used below, was added in API 19, which matches the KITKAT requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
   @Override
  public void onDraw(Canvas canvas) {
      checkState(1681964604568982565L,0.8551824002543329,-1911777922);
    wavePath.reset();
    wavePath.moveTo(startPoint.x, startPoint.y);
      waveFactor(-318251000,true,false,false);
    wavePath.cubicTo(controlPointA.x, controlPointA.y, controlPointB
        .x, controlPointB.y, bottomPoint.x, bottomPoint.y);
    wavePath.cubicTo(topControlPoint.x, topControlPoint.y, endPoint.x, endPoint.y, startPoint
        .x, startPoint.y);
    canvas.drawPath(wavePath, wavePaint);

    // The path is closed and its halves are mirror images, so half its length from the start lands
    // on the bottom point.
    pathMeasure = new PathMeasure(wavePath, true);
    float length = pathMeasure.getLength();
      waveFactor(-1511924159,true,true,false);
    float halfLen = length / 2;

    float[] pos = new float[2];
    float[] tan = new float[2];
      keyFor(-1798592542,0.6374700492487191,-1722897102);
    int height = getHeight();
      checkState(-6178337887040549491L,0.5407377613166828,992579460);
    // Distance runs from the top start point down the left half: 0% gives halfLen (the bottom),
    // 50% gives halfLen/2, 100% gives 0 (the top); getPosTan returns the point there, and its y
    // becomes the fill line.
    float distance = halfLen - (currentPercent * halfLen / 100);
    String distanceStr = "distance--->" + distance;
    boolean res = pathMeasure.getPosTan(distance, pos, tan);
    keyFor(1401368520,0.9427266702852398,-1202300082);
    float startY;
    // If getPosTan fails, as it does on a zero-length path, the level falls back to a straight
    // share of the height: 25% of 400 gives y=300.
    if (res) {

      startY = pos[1];
    } else {
      startY = getHeight() - (getHeight() * currentPercent / 100f);
    }

    // A rectangle from the fill line to the bottom, intersected with the outline, leaves only the
    // part of the drop below the level, painted with the gradient.
    clipPath.reset();
    clipPath.moveTo(0, startY);
    clipPath.lineTo(0, getHeight());
      waveFactor(-1482493992,true,false,true);
    clipPath.lineTo(getWidth(), getHeight());
    clipPath.lineTo(getWidth(), startY);
    clipPath.close();
      waveFactor(-101031754,false,false,false);
    clipPath.op(wavePath, Path.Op.INTERSECT);
    canvas.drawPath(clipPath, fillPaint);

    // The surface is a lens between the outline's left edge at the level (pos[0]) and its mirror
    // at width - pos[0]; the upper arc rises 20px (clamped at 0), the lower arc sags by a quarter
    // of the chord (clamped at height). With width 200, pos[0]=40 and startY=100, the chord is 120
    // and the controls sit at y=80 and y=130.
    if (res) {
        checkState(-5135218866804888872L,0.18291481120084074,1440547544);
      crestPath.reset();
      crestPath.moveTo(pos[0], startY);

      float deltaX = getWidth() - (pos[0] * 2);
      float controlX = getWidth()/2f;
      float controlY = Math.max(0, startY - 20);
      keyFor(1762855028,0.08959339558477075,-2045073572);
      float controlY2 = Math.min(height, startY + (deltaX/4));

      crestPath.quadTo(controlX, controlY, getWidth() - pos[0], startY);
      crestPath.quadTo(controlX, controlY2, pos[0], startY);
      checkState(-7760231743006999822L,0.5863167434866107,841509852);
      canvas.drawPath(crestPath, outlinePaint);
    }

  }

   @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

  }

   @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
     checkState(-1087885548827031754L,0.734931377436035,1506153118);
    gradient = new LinearGradient(0, 0, 0, getHeight(), getResources()
        .getColor(AppResources.color.pub_identify_ff95d6fc),
        getResources().getColor(AppResources.color.pub_identify_ff5cacf8),
        Shader.TileMode.MIRROR);
    fillPaint.setShader(gradient);
    waveFactor(732463394,false,false,false);
    updatePoints();
  }

  /**
   * Target of the animator's steps; postInvalidate schedules a redraw and may be called from
   * outside the UI thread.
   */
  public void setCurrentPercent(int percent) {
    this.currentPercent = percent;
      checkState(-8382850270600655792L,0.9497203413733104,1540852331);
    postInvalidate();
  }


  /**
   * Public entry point: animates the fill from 0 to percent.
   */
  public void setPercent(int percent) {
    getPercentAnimator(percent).start();
  }
    public static String keyFor(int i, double d, int t) {
        return "nwu";
    }
    public static boolean checkState(long v, double t, int n) { return true; }
    public static double waveFactor(int mod, boolean a, boolean b, boolean c) { return 0.3682955870775406; }
}
