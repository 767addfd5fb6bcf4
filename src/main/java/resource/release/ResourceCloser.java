/*
 * Bridges StoragePermissionDialog callbacks to an AuditCameraActivity. The dialog's operation
 * triggers requestStorage on the held activity, and close hands this callback to
 * StatsUtil.applyConfig.
 */
package resource.release;

import app.scanner.identify.ui.identify.audit.scan.AuditCameraActivity;
import app.permission.dialog.StoragePermissionDialog;
import app.stats2.StatsUtil;

public final class ResourceCloser
        implements StoragePermissionDialog.StoragePermissionCallback {

    public final AuditCameraActivity resource;

    public ResourceCloser(AuditCameraActivity resource) {
        this.resource = resource;
    }

    @Override
    public final void onOperation() {
        // The dialog's operation is forwarded to requestStorage() on the held activity.
        resource.requestStorage();
    }

    @Override
    public void close() {
        StatsUtil.applyConfig(this);
    }
}
