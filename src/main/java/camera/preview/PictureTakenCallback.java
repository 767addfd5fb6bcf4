/*
 * Finishes a still capture: restarts the stopped preview, clears the capturing flag and hands the
 * JPEG bytes with the current rotation to the frame callback, if one exists.
 */
package camera.preview;

import android.hardware.Camera;

public class PictureTakenCallback implements Camera.PictureCallback {
	
	public final TakePictureRunnable runnable;
	
	public PictureTakenCallback(TakePictureRunnable r) {
		runnable = r;
	}
	
	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		runnable.cameraPreview.startPreview(false);
		runnable.cameraPreview.getCapturing().set(false);
		if (runnable.callback != null) {
			runnable.callback.onFrame(data, runnable.cameraPreview.getJpegRotation(), false);
		}
	}
}
