/*
 * Wraps the view of a CameraPreview controller in a FrameLayout, draws an optional dimmed mask
 * with a card-shaped frame over it, and saves a taken picture. takePicture puts a frame callback
 * on the controller. When a frame arrives, a task decodes it, turns it upright from its EXIF data,
 * writes it as JPEG and hands the bitmap to the caller.
 */
package camera.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.camera.CameraController;
import app.camera.TaskScheduler;
import camera.ExifHelper;

/**
 * Camera preview view: hosts the preview of a {@link CameraPreview} (Camera1) and saves taken
 * pictures to a file.
 */
public class CameraPreviewView extends FrameLayout {

    /**
     * Screen orientation in degrees: 0, 90 or 270.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }

    /**
     * Told once per takePicture, on a worker thread; the bitmap is null when the picture could not
     * be saved.
     */
    public interface CameraCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    private CameraController cameraControl;

    /** 0 no mask, 1 ID card (front), 11 bank card. */
    private int maskType;
    /**
     * The paint and rect are reused on every draw so that dispatchDraw does not allocate.
     */
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frameRect = new RectF();

    public CameraPreviewView(Context context) {
        super(context);
        init();
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here, so the preview is always the first child and fills the
     * view.
     */
    private void init() {
        cameraControl = new CameraPreview(getContext());
        View preview = cameraControl.getPreviewView();
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CameraController getCameraControl() {
        return cameraControl;
    }

    public void setOrientation(@Orientation int orientation) {
        cameraControl.setOrientation(orientation);
    }

    /**
     * Shows a card-sized frame over the preview, with the area around it dimmed; type 0 removes it.
     * Both card types have the ID-1 size (85.6 x 54 mm).
     */
    public void setMaskType(int maskType, Context context) {
        // The context is only used for screen density: the frame line is 2 dp wide.
        this.maskType = maskType;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the mask and frame lie over the camera preview.
        super.dispatchDraw(canvas);
        if (maskType == 0) {
            return;
        }
        // The frame is 90% of the view width with the card's 85.6:54 ratio, centred. For example,
        // a view 1080 wide gives a frame 972 wide and about 613 high, starting at x = 54.
        float frameWidth = getWidth() * 0.9f;
        float frameHeight = frameWidth * 54f / 85.6f;
        float left = (getWidth() - frameWidth) / 2;
        float top = (getHeight() - frameHeight) / 2;
        frameRect.set(left, top, left + frameWidth, top + frameHeight);
        canvas.save();
        // Clipping out the frame dims only the area around the card; restore removes the clip
        // before the outline is drawn. Canvas.clipOutRect exists from API level 26.
        canvas.clipOutRect(frameRect);
        canvas.drawColor(0x99000000);
        canvas.restore();
        // The corner radius is four times the stroke width, so 8 dp.
        float radius = framePaint.getStrokeWidth() * 4;
        canvas.drawRoundRect(frameRect, radius, radius, framePaint);
    }

    public void start() {
        cameraControl.start();
    }

    public void stop() {
        cameraControl.stop();
    }

    /**
     * Takes a picture, turns it upright from its EXIF orientation, writes it to file as JPEG and
     * hands the bitmap to callback.
     */
    public void takePicture(final File file, final CameraCallback callback) {
        cameraControl.setFrameCallback(new CameraController.FrameCallback() {
            @Override
            public void onFrame(final byte[] data, int rotation, boolean mirrored) {
                // Decoding, rotating and writing run on TaskScheduler instead of inside onFrame.
                // The upright turn comes from the EXIF data in the bytes, not from the rotation
                // argument.
                TaskScheduler.submit(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = saveJpeg(data, file);
                        if (callback != null) {
                            callback.onPictureTaken(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns null when the data is null, cannot be decoded or cannot be written. With a null
     * file, the upright bitmap is returned without being saved.
     */
    private static Bitmap saveJpeg(byte[] data, File file) {
        if (data == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        int degrees = ExifHelper.exifToDegrees(ExifHelper.readExifOrientation(data));
        // A non-zero angle replaces the bitmap with a rotated, filtered copy; for example, 90
        // turns a 4000 x 3000 bitmap into 3000 x 4000.
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        if (file != null) {
            File dir = file.getParentFile();
            // Missing parent folders are created first. If that fails, opening the stream throws
            // and the method returns null.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
                // A bitmap that decoded but could not be written still comes back as null, so the
                // callback sees a failed save.
                return null;
            }
        }
        return bitmap;
    }
}
