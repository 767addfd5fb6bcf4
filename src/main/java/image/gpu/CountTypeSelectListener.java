package image.gpu;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * Camera behind the thermal preview: shows the chosen camera (back first) on a SurfaceTexture and
 * hands each taken picture (JPEG bytes and the rotation that turns it upright) to the capture
 * callback.
 */
public class CountTypeSelectListener {

    public interface CaptureCallback {
        void onCapture(byte[] data, int rotation);
    }

    private Camera camera;
    private SurfaceTexture surfaceTexture;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private CaptureCallback captureCallback;
    private boolean capturing;

    public void setCaptureCallback(CaptureCallback callback) {
        captureCallback = callback;
    }

    /** Opens the current camera onto the texture; without a camera or permission nothing shows. */
    public synchronized void open(SurfaceTexture texture) {
        surfaceTexture = texture;
        release();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                try {
                    camera = Camera.open(i);
                    camera.setDisplayOrientation(90);
                    camera.setPreviewTexture(surfaceTexture);
                    camera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                    release();
                }
                return;
            }
        }
    }

    public boolean isFrontCamera() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void toggleCamera() {
        facing = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (surfaceTexture != null) {
            open(surfaceTexture);
        }
    }

    /** Takes a new picture; the preview restarts once it is delivered. */
    public synchronized void resetCapture() {
        if (camera == null || capturing) {
            return;
        }
        capturing = true;
        final int rotation = isFrontCamera() ? 270 : 90;
        camera.takePicture(null, null, (data, cam) -> {
            capturing = false;
            cam.startPreview();
            if (captureCallback != null) {
                captureCallback.onCapture(data, rotation);
            }
        });
    }

    public synchronized void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        capturing = false;
    }
}
