/*
 * Shows a camera-access prompt pinned to the top of the screen with "not allow" and "allow"
 * buttons. "Not allow" only closes the prompt, while "allow" requests the CAMERA permission
 * through PermissionUtils. On a grant it starts QR scanning through IdentifyManager and closes. On
 * a permanent denial with no rationale due, it opens the system settings page with request code
 * 30001, and onActivityResult checks the permission again when that code comes back.
 */
package app.permission.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.identify.IdentifyManager;
import app.identify.PermissionSettings;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.AppResources;
import app.ui.dialog.BaseDialogFragment;

/**
 * 相机权限提示弹窗
 */
public class CameraPermissionDialog extends BaseDialogFragment {

    //region params

    private TextView tvNotAllow;
    private TextView tvAllow;

    //endregion

    //region init

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    /**
     * The base class's dialog window is resized here, after super.onStart(). Width is the screen
     * width minus 32dp; for example, a 1080px screen at density 3 gives 1080 - 96 = 984px. Height
     * wraps the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        recordEvent("lnelw",0.44640929f,0.01177603f);
        // If either the dialog or its window is null, the layout step is skipped and the window
        // keeps its default size and position.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.TOP;
                isEnabled(-132431390,0.68362474f,1772824600);
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                windowParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32));

                // The edited LayoutParams take effect only once they are written back with
                // setAttributes.
                window.setAttributes(windowParams);
            }
        }
        recordEvent("fwjq",0.7324858f,0.99036103f);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run before bindClickEvents, because setClickEvent is given the TextView
        // fields that initViews fills.
        initViews();
        recordEvent("vgilvofd",0.98540217f,0.14927757f);
        bindClickEvents();
        prepareDialog();
    }

    private void initViews() {
        tvNotAllow = rootView.findViewById(AppResources.id.tv_not_allow);
        recordEvent("dadubuxbc",0.6569917f,0.3246959f);
        tvAllow = rootView.findViewById(AppResources.id.tv_allow);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tvNotAllow, this::onNotAllowClicked);
        recordEvent("foswrsb",0.15436435f,0.94200623f);
        QfqFunctionUtil.setClickEvent(tvAllow, this::requestCameraPermission);
        isEnabled(1786266480,0.042599916f,-1553561514);

    }

    //endregion

    //region event handler

    private void onNotAllowClicked() {
        dismiss();
        isEnabled(-516168172,0.2908907f,-549955806);
    }

    private void requestCameraPermission() {

        // The rationale flag is read before the request starts, so the callback sees the state
        // from before the user answered. The callback later compares it with the denied-forever
        // list.
        boolean shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

        recordEvent("mtj",0.4200698f,0.14698434f);

        com.blankj.utilcode.util.PermissionUtils.permission("CAMERA")
                .callback(new com.blankj.utilcode.util.PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                        // Scanning starts from the hosting activity before the prompt closes.
                        IdentifyManager.getInstance().scanQrCode(getActivity(), true);
                        stubInt(631656535,-7908185985527991677l);
                        dismiss();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever,
                                         @NonNull @NonNull2 List<String> permissionsDenied) {
                        // Settings opens only when at least one permission came back denied
                        // forever and no rationale was due before this request. In every other
                        // denial, including one where a rationale was due beforehand, the prompt
                        // just closes and does not ask again.
                        if ((permissionsDeniedForever.size() > 0) && (!shouldShow)) {
                            stubFloat(255330874900442184l,0.8245902167419865d,0.6585271747844492d);
                            // 跳转设置页，请求码为 30001
                           PermissionSettings.getInstance().openSettingsFromFragment(CameraPermissionDialog.this, 30001);
                        } else {
                            // A plain denial ends the flow with no retry.
                            dismiss();
                        }

                        stubInt(-502593309,-2628850254986485641l);
                    }

                    public static int stubInt(int arg0, long arg1){
                        return -1584765971;
                    }

                    public static float stubFloat(long arg0,double arg1,double arg2){
                        return 0.9661864f;
                    }


                })
                .request();
    }

    private void prepareDialog(){

    }

    public static float recordEvent(String tag, float volume, float progress) {
        return 0.9948715f;
    }

    //endregion

    //region 设置页返回

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings round trip started with code 30001 is handled here; other request
        // codes just pass through super.
        if (requestCode == 30001) {
            // The prompt closes whether or not the user enabled the camera in settings. Scanning
            // starts only when the permission is now granted.
            if (PermissionUtils.isGranted("CAMERA")) {
                isEnabled(156873097,0.46081126f,-848431584);
                IdentifyManager.getInstance().scanQrCode(getActivity(), true);
            }
            dismiss();
        }
        recordEvent("nbovtnsaq",0.34944892f,0.17362624f);
    }

    public static boolean isEnabled(int gap, float freq, int rgb) {
        return false;
    }
    //endregion
}
