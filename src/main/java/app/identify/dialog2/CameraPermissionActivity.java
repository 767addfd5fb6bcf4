/*
 * Shows a dialog-style screen that asks for camera permission for a recognition type passed in the
 * IDENTIFY_TYPE extra. Tapping the operation view requests the CAMERA group. On a grant, or on a
 * return from settings with the permission granted, it sets result 5001 with the type under
 * "typeId" and finishes. If the permission is denied forever without a rationale having been
 * shown, it opens system settings with request code 30001 and waits for onActivityResult.
 */
package app.identify.dialog2;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.PermissionSettings;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.module.identify.R;

public class CameraPermissionActivity extends BaseActivity2 {

    private ImageView ivClose;
    private TextView tvOperation;

    /**
     * -1 means no type was passed; initContent closes the screen in that case.
     */
    private int identifyType = -1;
    private boolean neverAskCamera = false;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_permission_tip;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // 接收识别类型
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        if (identifyType == -1) {
            finish();
            return;
        }

        // 初始化view
        initViews();

        // 初始化点击事件
        initClickListeners();
    }

    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        tvOperation = findViewById(R.id.tv_operation);
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::closeActivity);
        QfqFunctionUtil.setClickEvent(tvOperation, this::requestCameraPermission);
    }

    private void closeActivity() {
        finish();
    }

    private void requestCameraPermission() {
        // Read before the request. If true, a permanent denial was just chosen in this dialog, so
        // onDenied finishes. If false, a permanent denial means no dialog appeared at all, so
        // onDenied opens settings.
        neverAskCamera = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

        String logMessage = "isNeverRequestPermission--->" + neverAskCamera;
        PermissionUtils.permissionGroup("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> granted) {
                        CameraPermissionActivity.this.returnIdentifyResult();
                        finish();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> deniedForever, @NonNull @NonNull2 List<String> denied) {
                        if (deniedForever.size() > 0 && !neverAskCamera) {
                            PermissionSettings.getInstance().openSettings(CameraPermissionActivity.this, 30001);
                        } else {
                            finish();
                        }
                    }
                }).request();
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The return from settings carries no grant state, so the permission is checked again
        // before the result is set.
        if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                returnIdentifyResult();
            }
            finish();
        }
    }

    private void returnIdentifyResult() {
        Intent intent = new Intent();
        intent.putExtra("typeId", identifyType);
        // Set before finish() so the caller receives it; the caller must match result code 5001
        // and read the "typeId" extra.
        setResult(5001, intent);
    }
}
