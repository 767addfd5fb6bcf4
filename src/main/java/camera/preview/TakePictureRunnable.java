/*
 * Runs on TaskScheduler to request a JPEG still; the picture callback carries this runnable so it
 * can restart the preview and deliver the bytes to the stored callback.
 */
package camera.preview;

import app.camera.CameraController;

public class TakePictureRunnable implements Runnable {

	public final CameraPreview cameraPreview;
	public final CameraController.FrameCallback callback;

	public TakePictureRunnable(CameraPreview cameraPreview, CameraController.FrameCallback callback) {
		this.cameraPreview = cameraPreview;
		this.callback = callback;
	}

	@Override
	public void run() {
		cameraPreview.getCamera().takePicture(null, null, new PictureTakenCallback(TakePictureRunnable.this));
	}
}
