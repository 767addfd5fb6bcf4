/*
 * Asks whether to save an image. Save checks the storage or media-image permission for the running
 * Android version and, once it is held, notifies the SaveListener and closes the dialog. The
 * permission may come from the runtime request or from a visit to the settings page, which returns
 * through onActivityResult with request code 3000 and ends in the same finishSaving call. Cancel
 * only dismisses. setListener must be called before Save for the caller to be notified; without a
 * listener the dialog still closes.
 */
package app.thermal.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.PermissionSettings;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.main.identify.R;

public class ThermalSaveDialog extends BaseDialogFragment {
    private TextView tvSave;
    private TextView tvCancel;

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        setupExtras();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    private void initViews() {
        tvSave = rootView.findViewById(R.id.tv_save);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(tvSave, this::onSaveClicked);
        QfqFunctionUtil.setClickEvent(tvCancel, this::cancelAndDismiss);
    }

    private void setupExtras() {
    }

    private void onSaveClicked() {
        if (hasStoragePermission()) {
            finishSaving();
        } else {
            requestStoragePermission();
        }
    }

    private void cancelAndDismiss() {
        dismiss();
    }

    private boolean hasStoragePermission() {
        // From API 33 image access is governed by READ_MEDIA_IMAGES; older versions use the
        // storage permission group.
        if (Build.VERSION.SDK_INT >= 33) {
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            return PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
    }

    private void requestStoragePermission() {
        boolean shouldShowRational;
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRational = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // On older versions WRITE_EXTERNAL_STORAGE stands for the whole storage group in the
            // rationale check, which is read before the request is made.
            shouldShowRational = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                finishSaving();
            }

            @Override
            public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                // Permanently denied: send the user to the settings page to grant it manually
                if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !shouldShowRational) {
                    // 3000 matches the request code checked in onActivityResult.
                    PermissionSettings.getInstance().openSettingsFromFragment(ThermalSaveDialog.this, 3000);
                } else {
                    dismiss();
                }
            }
        }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings page
        if (requestCode == 3000 && hasStoragePermission()) {
            finishSaving();
        }
    }

    private void finishSaving() {
        // The listener is optional; dismiss runs either way, so each successful path closes the
        // dialog after notifying.
        if (saveListener != null) {
            saveListener.onSaved();
        }
        dismiss();
    }

    private SaveListener saveListener;

    public void setListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public interface SaveListener {
        void onSaved();
    }
}
