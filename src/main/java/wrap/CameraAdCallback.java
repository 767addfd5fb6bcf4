/*
 * Adapts AdListeners.VideoCallback for the camera recognition screen. Video show, skip and
 * bar-click events are passed to AdVideoUtil together with this callback, while the ad response
 * goes to the activity's retryRecognition. The activity is held in a final field set once by the
 * constructor.
 */
package wrap;

import app.ads2.AdListeners;
import app.ads2.AdVideoUtil;

import app.identify.camera.IdentifyCameraActivity;

public final class CameraAdCallback implements AdListeners.VideoCallback {
  public final IdentifyCameraActivity delegate;

  public CameraAdCallback(IdentifyCameraActivity arg1) {
    this.delegate = arg1;
  }

  @Override  // app.ads2.AdListeners$VideoCallback
  public void onAdVideoBarClick() {
    AdVideoUtil.resetVideo(this);
  }

  @Override  // app.ads2.AdListeners$VideoCallback
  public final void onResponse(boolean rejected, String message) {
    this.delegate.retryRecognition(rejected, message);
  }

  @Override  // app.ads2.AdListeners$VideoCallback
  public void onVideoShow(String videoUrl) {
    AdVideoUtil.bindVideo(this, videoUrl);
  }

  @Override  // app.ads2.AdListeners$VideoCallback
  public void onVideoSkip() {
    AdVideoUtil.stopVideo(this);
  }
}
