/*
 * Connects StoragePermissionDialog callbacks to the camera activity. The operation callback asks
 * the activity to request album permission, while close passes this handler to
 * StatsUtil.applyConfig and does not touch the activity.
 */
package wrap;

import app.permission.dialog.StoragePermissionDialog;
import app.identify.camera.IdentifyCameraActivity;

import app.stats2.StatsUtil;

public final class CameraCloseHandler implements StoragePermissionDialog.StoragePermissionCallback {
  public final IdentifyCameraActivity target;

  public CameraCloseHandler(IdentifyCameraActivity arg1) {
    this.target = arg1;
  }

  @Override  // com.obmeren.app.main.app.permission.dialog.StoragePermissionDialog$StoragePermissionCallback
  public void close() {
    StatsUtil.applyConfig(this);
  }

  @Override  // com.obmeren.app.main.app.permission.dialog.StoragePermissionDialog$StoragePermissionCallback
  public final void onOperation() {
    this.target.requestAlbumPermission();
  }
}
