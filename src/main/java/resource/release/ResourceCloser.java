package resource.release;

import app.identify.audit.AuditActivity;
import app.permission.dialog.StoragePermissionDialog;
import app.stats2.StatsUtil;

public final class ResourceCloser
        implements StoragePermissionDialog.StoragePermissionCallback {

    public final AuditActivity resource;

    public ResourceCloser(AuditActivity resource) {
        this.resource = resource;
    }

    @Override
    public final void onOperation() {
        // The dialog's operation is forwarded to release() on the held AuditActivity.
        resource.release();
    }

    @Override
    public void close() {
        // Closing hands this callback to StatsUtil.applyConfig and does not touch the activity.
        StatsUtil.applyConfig(this);
    }
}
