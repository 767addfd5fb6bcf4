/*
 * Wraps the legacy android.hardware.Camera API behind CameraController and shows the preview in a
 * TextureView centred inside a FrameLayout. The texture listener drives opening: once the surface
 * exists, openCamera picks a back camera, sets NV21, sizes the preview to the view, binds the
 * texture and starts preview plus delayed autofocus. With a preview callback registered, sampled
 * frames are JPEG-compressed on TaskScheduler and handed over, and a zero return stops the stream.
 * setFrameCallback instead takes a full still through TakePictureRunnable, and the capturing flag
 * blocks autofocus and repeat captures until PictureTakenCallback clears it.
 */
package camera.preview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.CameraController;
import app.camera.Condition;
import app.camera.TaskScheduler;

public class CameraPreview implements CameraController {
	
	private Context context;
	private Camera camera;
	private SurfaceTexture surfaceTexture;
	private Camera.Parameters parameters;
	private int displayOrientation = 0;
	private int callbackMode;
	private int cameraId = 0;
	private PreviewCallback jpegCallback;
	private PreviewView previewView;
	private View view;
	/**
	 * True from the start of a still capture until PictureTakenCallback or a failed setup clears
	 * it; autofocus and new captures are skipped while it is set.
	 */
	private AtomicBoolean capturing = new AtomicBoolean(false);
	/**
	 * Exposed through getRecordingState; while callers hold it true, every preview frame is
	 * dropped before sampling.
	 */
	private AtomicBoolean paused = new AtomicBoolean(false);
	private Camera.Size previewSize;
	private Condition stateListener;
	private Rect previewRect = new Rect();
	private int flashMode;
	private int jpegRotation = 0;
	private int frameCount = 0;
	private final int backFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
	private final int frontFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
	/**
	 * Allocated lazily by startPreviewCallback and queued to the camera; stop resets it so the
	 * next start reallocates it.
	 */
	private byte[] previewBuffer = null;
	
	public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(final byte[] data, final Camera camera) {
			if (paused.get()) {
				return;
			}
			// only every fifth frame is processed
			if (frameCount++ % 5 != 0) {
				return;
			}
			// NV21 needs 1.5 bytes per pixel, so a 640x480 preview must deliver exactly 460800
			// bytes; frames of any other length are skipped.
			double bytesRequired = parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5;
			if (data.length != bytesRequired) {
				return;
			}
			camera.addCallbackBuffer(previewBuffer);
			// Compression runs on TaskScheduler, not on the camera callback thread.
			TaskScheduler.submit(new Runnable() {
				@Override
				public void run() {
					compressFrame(data);
				}
			});
		}
	};
	
	private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
		@Override
		public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
			surfaceTexture = surface;
			openCamera();
		}
		
		@Override
		public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
			// configurePreview stops the preview when it applies a new size, so preview and frame
			// callback are restarted right after.
			configurePreview(previewView.getWidth(), previewView.getHeight());
			startPreview(false);
			startPreviewCallback();
		}
		
		@Override
		public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
			// Returning true lets the TextureView release the SurfaceTexture.
			stopPreview();
			return true;
		}
		
		@Override
		public void onSurfaceTextureUpdated(SurfaceTexture surface) {
			// Re-arms the frame callback each time the texture receives a new frame.
			startPreviewCallback();
		}
	};
	
	public CameraPreview(Context context) {
		this.context = context;
		previewView = new PreviewView(context);
		initPreview();
	}
	
	private void startPreviewCallback() {
		if (previewBuffer == null) {
			// NV21 reports 12 bits per pixel, so a 1080x1440 view gives 1080*1440*12/8 = 2332800
			// bytes.
			previewBuffer = new byte[view.getWidth() * view.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
		}
		// callbackMode becomes 1 only through setPreviewCallback.
		if (camera != null && callbackMode == 1) {
			camera.addCallbackBuffer(previewBuffer);
			camera.setPreviewCallback(previewCallback);
		}
	}
	
	private void cancelFocus() {
		camera.cancelAutoFocus();
		TaskScheduler.cancelTimer();
	}
	
	private void initPreview() {
		createTextureView();
	}
	
	private void createTextureView() {
		TextureView cameraTexture = new TextureView(context);
		previewView.setTextureView(cameraTexture);
		view = previewView;
		cameraTexture.setSurfaceTextureListener(textureListener);
	}
	
	/**
	 * Wraps the raw NV21 bytes at previewSize, compresses the whole frame at quality 80 and passes
	 * it with jpegRotation; a return of 0 from the callback detaches frame delivery and stops the
	 * preview.
	 */
	private void compressFrame(byte[] data) {
		if (camera != null && data != null && previewSize != null) {
			YuvImage img = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
			ByteArrayOutputStream baos = null;
			try {
				baos = new ByteArrayOutputStream(data.length);
				Rect rect = new Rect(0, 0, previewSize.width, previewSize.height);
				img.compressToJpeg(rect, 80, baos);
				byte[] result = baos.toByteArray();
				if (jpegCallback.process(result, getJpegRotation(), false) == 0) {
					clearPreviewCallback();
				}
			} catch (OutOfMemoryError e) {
				// the frame is dropped
			} finally {
				try {
					baos.close();
				} catch (Throwable ignore) {
					ignore.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Mode 0 is off, 1 is torch, 2 and any other value is auto; before the camera and its
	 * parameters exist nothing is applied and only flashMode records the request.
	 */
	private void applyFlashMode(int mode) {
		if (parameters == null || camera == null) {
			return;
		}
		switch (mode) {
			case 0:
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				break;
			case 1:
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				break;
			case 2:
			default:
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
		}
		this.camera.setParameters(parameters);
	}
	
	private void openCamera() {
		try {
			// An already open camera and cached parameters are reused, so this also serves to
			// rebind a new surface.
			if (camera == null) {
				Camera.CameraInfo info = new Camera.CameraInfo();
				// Keeps the last back-facing index found; with no back camera, cameraId keeps its
				// previous value, initially 0.
				for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
					Camera.getCameraInfo(i, info);
					if (info.facing == backFacing) {
						this.cameraId = i;
					}
				}
				try {
					this.camera = Camera.open(cameraId);
				} catch (Throwable e) {
					e.printStackTrace();
					// A failed open without camera permission is reported through
					// startPreview(true), which calls the state listener.
					if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
						startPreview(true);
					}
					return;
				}
			}
			// Parameters are read once; later changes edit this copy and push it with
			// setParameters.
			if (parameters == null) {
				parameters = camera.getParameters();
				parameters.setPreviewFormat(ImageFormat.NV21);
			}
			// Sizing comes before starting because configurePreview stops the preview while
			// applying parameters.
			configurePreview(previewView.getWidth(), previewView.getHeight());
			camera.setPreviewTexture(surfaceTexture);
			startPreviewCallback();
			startPreview(false);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public int getJpegRotation() {
		return jpegRotation;
	}
	
	Camera getCamera() {
		return camera;
	}
	
	AtomicBoolean getCapturing() {
		return capturing;
	}
	
	/**
	 * Permission is checked first; when checkPermission is true a denial is reported to
	 * stateListener. Without an open camera this delegates to openCamera, which calls back here
	 * once the camera is ready.
	 */
	void startPreview(boolean checkPermission) {
		
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			if (checkPermission && stateListener != null) {
				stateListener.check();
			}
			return;
		}
		if (camera == null) {
			openCamera();
			return;
		}
		camera.startPreview();
		requestAutoFocus();
	}
	
	private void configurePreview(int width, int height) {
		if (parameters == null || camera == null) {
			return;
		}
		// A width of 0 means the view is not laid out yet, so sizing waits for a later call.
		if (width > 0) {
			List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
			this.previewSize = chooseOptimalSize(sizes);
			parameters.setPreviewSize(previewSize.width, previewSize.height);
			previewView.setAspectRatio(previewSize.width * 1.f / previewSize.height);
			camera.setDisplayOrientation(computeDisplayOrientation());
			// The Camera API rejects a preview size change while the preview runs, so it is
			// stopped before setParameters.
			stopPreview();
			try {
				camera.setParameters(parameters);
			} catch (RuntimeException e) {
				e.printStackTrace();
				return;
			}
		}
	}
	
	private void requestAutoFocus() {
		TaskScheduler.scheduleTask(new Runnable() {
			@Override
			public void run() {
				// Shares the monitor with stop and clearPreviewCallback, so the camera cannot be
				// released between the null check and autoFocus.
				synchronized (CameraPreview.this) {
					if (camera != null && !capturing.get()) {
						try {
							camera.autoFocus(new Camera.AutoFocusCallback() {
								@Override
								public void onAutoFocus(boolean success, Camera camera) {
								
								}
							});
						} catch (Throwable e) {
						
						}
					}
				}
			}
		});
	}
	
	/**
	 * Targets the TextureView size. It first keeps sizes at least that large with exactly the same
	 * aspect ratio, either as is or turned 90 degrees, and returns the smallest by area; for a
	 * 1080x1440 view, 1440x1080 qualifies through the turned test since 1440*1080 equals
	 * 1080*1440. Failing that, it takes the first size larger in both dimensions, else the first
	 * listed size. An empty list throws at sizes.get(0).
	 */
	private Camera.Size chooseOptimalSize(List<Camera.Size> sizes) {
		int w = previewView.textureView.getWidth();
		int h = previewView.textureView.getHeight();
		Camera.Size chosen = sizes.get(0);
		List<Camera.Size> bigEnough = new ArrayList<>();
		for (Camera.Size option : sizes) {
			if (option.width >= w && option.height >= h && option.width * h == option.height * w) {
				bigEnough.add(option);
			} else if (option.height >= w && option.width >= h && option.width * w == option.height * h) {
				bigEnough.add(option);
			}
		}
		if (!bigEnough.isEmpty()) {
			return Collections.min(bigEnough, sizeComparator);
		} else {
			for (Camera.Size option : sizes) {
				if (option.width > w && option.height > h) {
					return option;
				}
			}
		}
		return chosen;
	}
	
	private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
		@Override
		public int compare(Camera.Size lhs, Camera.Size rhs) {
			// Areas are computed as long so large sizes cannot overflow int, and signum reduces
			// the difference to -1, 0 or 1.
			return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
		}
	};
	
	private synchronized void clearPreviewCallback() {
		if (camera != null && callbackMode == 1) {
			camera.setPreviewCallback(null);
			stopPreview();
		}
	}
	
	private void stopPreview() {
		if (camera != null) {
			camera.stopPreview();
		}
	}
	
	/**
	 * Maps orientation 0 to 90, 90 to 0, 270 to 180, and any other value, 180 included, to 90.
	 */
	private int computeDisplayOrientation() {
		switch (displayOrientation) {
			case 0:
				return 90;
			case 90:
				return 0;
			case 270:
				return 180;
		}
		return 90;
	}
	
	@Override
	public void capture() {
		
	}
	
	@Override
	public void switchCamera() {
	
	}
	
	
	@Override
	public int getFlashMode() {
		return flashMode;
	}
	
	@Override
	public void pause() {
		// Keeps the camera open so resume can restart the preview, and turns the flash off,
		// recording flashMode as 0.
		if (camera != null) {
			stopPreview();
		}
		setFlashMode(0);
	}
	
	@Override
	public void resume() {
		capturing.set(false);
		// After stop the camera is null, so a fresh TextureView is built and the camera reopens
		// when its surface becomes available.
		if (camera == null) {
			initPreview();
		} else {
			previewView.textureView.setSurfaceTextureListener(textureListener);
			if (previewView.textureView.isAvailable()) {
				startPreview(false);
			}
		}
	}
	
	@Override
	public void setFlashMode(@FlashMode int mode) {
		if (flashMode == mode) {
			return;
		}
		flashMode = mode;
		applyFlashMode(mode);
	}
	
	@Override
	public void start() {
		startPreview(false);
	}
	
	@Override
	public synchronized void stop() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			stopPreview();
			Camera c = camera;
			camera = null;
			c.release();
			camera = null;
			previewBuffer = null;
		}
	}
	
	@Override
	public void setOrientation(@CameraPreviewView.Orientation final int orientation) {
		// Sets the JPEG rotation here (0 to 90, 90 to 0, 270 to 180, else 0); the display rotation
		// is applied at the next configurePreview.
		displayOrientation = orientation;
		switch (orientation) {
			case 0:
				jpegRotation = 90;
				break;
			case 90:
				jpegRotation = 0;
				break;
			case 270:
				jpegRotation = 180;
				break;
			default:
				jpegRotation = 0;
				break;
		}
		previewView.requestLayout();
	}
	
	@Override
	public View getPreviewView() {
		return view;
	}
	
	@Override
	public void setFocusCheck(Condition listener) {
		this.stateListener = listener;
	}
	
	@Override
	public void setPreviewCallback(PreviewCallback callback) {
		// Switches to callback mode; delivery begins the next time startPreviewCallback runs.
		this.callbackMode = 1;
		this.jpegCallback = callback;
	}
	
	@Override
	public void release() {
		stop();
	}
	
	@Override
	public void setFrameCallback(final FrameCallback callback) {
		// Ignored while a capture is in flight or before the camera's parameters have been loaded.
		if (capturing.get() || parameters == null) {
			return;
		}
		// Sets the rotation stored with the picture; for 180 or other values the previous rotation
		// stays.
		switch (displayOrientation) {
			case 0:
				this.parameters.setRotation(90);
				break;
			case 90:
				this.parameters.setRotation(0);
				break;
			case 270:
				this.parameters.setRotation(180);
				break;
		}
		try {
			List<Camera.Size> sizes = camera.getParameters().getSupportedPictureSizes();
			// Picture size uses the same matching rule as the preview, against the view size.
			Camera.Size captureSize = chooseOptimalSize(sizes);
			parameters.setPictureSize(captureSize.width, captureSize.height);
			camera.setParameters(parameters);
			// The flag is set before the task is submitted so repeat calls and pending autofocus
			// back off.
			capturing.set(true);
			cancelFocus();
			TaskScheduler.submit(new TakePictureRunnable(this, callback));
		} catch (RuntimeException e) {
			e.printStackTrace();
			// On failure the preview is restarted and the flag cleared so capture can be tried
			// again.
			startPreview(false);
			capturing.set(false);
			return;
		}
	}
	
	@Override
	public Rect getFocusArea() {
		return previewRect;
	}
	
	@Override
	public AtomicBoolean getRecordingState() {
		return paused;
	}
	
	/**
	 * Centres the TextureView in previewRect, a box of aspectRatio that getFocusArea also returns.
	 */
	public class PreviewView extends FrameLayout {
		private TextureView textureView;
		private float aspectRatio = 3f / 4f;
		
		public PreviewView(Context context) {
			super(context);
		}
		
		/**
		 * Portrait (rw < rh) keeps the full width and sets height to width*aspectRatio; otherwise
		 * full height and width = height*aspectRatio. With 1080x1920 and 0.75 the box is 1080x810
		 * at top (1920-810)/2 = 555, giving rect 0,555,1080,1365.
		 */
		private void fitPreviewRect(int rw, int rh) {
			int w, h;
			if (rw < rh) {
				w = rw;
				h = (int) (rw * aspectRatio);
			} else {
				w = (int) (rh * aspectRatio);
				h = rh;
			}
			int left = (getWidth() - w) / 2;
			int top = (getHeight() - h) / 2;
			previewRect.left = left;
			previewRect.top = top;
			previewRect.right = left + w;
			previewRect.bottom = top + h;
		}
		
		@Override
		public void onLayout(boolean changed, int l, int t, int r, int b) {
			super.onLayout(changed, l, t, r, b);
			// Places the texture at the precomputed box rather than filling the layout bounds.
			textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
		}
		
		@Override
		public void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			fitPreviewRect(w, h);
		}
		
		public void setTextureView(TextureView textureView) {
			this.textureView = textureView;
			removeAllViews();
			addView(textureView);
		}
		
		public void setAspectRatio(float aspectRatio) {
			// The rect is recomputed at once from the current size, and requestLayout lets
			// onLayout apply it.
			this.aspectRatio = aspectRatio;
			requestLayout();
			fitPreviewRect(getWidth(), getHeight());
		}
	}
}
