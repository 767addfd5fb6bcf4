/*
 * Declares a camera that owns a preview view, a start, resume, pause, stop and release lifecycle,
 * camera switching, flash, orientation, focus area and capture, and hands frame bytes to callers
 * through the two nested callbacks.
 */
package app.camera;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import camera.preview.CameraPreviewView;

public interface CameraController {

  /**
   * Plain marker annotation with no members or value limits, so the compiler accepts any int where
   * it is used.
   */
  @interface FlashMode { }

  int FLASH_OFF = 0;

  int FLASH_ON = 1;

  int FLASH_AUTO = 2;

  View getPreviewView();

  void start();

  void resume();

  void stop();

  void release();

  void switchCamera();

  @FlashMode
  int getFlashMode();

  void setFlashMode(@FlashMode int mode);

  void setOrientation(@CameraPreviewView.Orientation int orientation);

  void setPreviewCallback(PreviewCallback previewCallback);

  void setFocusCheck(Condition condition);

  void setFrameCallback(FrameCallback frameCallback);

  void pause();

  void capture();

  Rect getFocusArea();

  /**
   * Returns an AtomicBoolean, so callers can read and change the recording flag atomically.
   */
  AtomicBoolean getRecordingState();

  interface PreviewCallback {
    int process(byte[] data, int width, boolean mirrored);
  }

  interface FrameCallback {
    void onFrame(byte[] data, int rotation, boolean mirrored);
  }
}
