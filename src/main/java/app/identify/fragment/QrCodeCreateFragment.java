/*
 * Offers two actions: scanning a QR code and creating one from typed text. The fixContentTop flag
 * travels in the arguments bundle from newInstance to onCreate and then answers canApplyPadding.
 * Scanning branches on whether a user service is present and enabled and on the camera permission,
 * choosing among an identify launch, a permission activity, a direct QR scan or a permission
 * dialog. Creating stores the trimmed text in SimpleCache under a fixed key, starts
 * CreateQrCodeActivity, then clears the input.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.SimpleCache;

import app.identify.IdentifyManager;

import app.core3.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseFragment;
import ad.view.NativeAdView;
import app.permission.dialog.CameraPermissionDialog;
import app.qrcode.CreateQrCodeActivity;
import app.identify.dialog2.CameraPermissionActivity;
import app.main.identify.R;

import app.annotation.Nullable2;

public class QrCodeCreateFragment extends BaseFragment {
    private ImageView ivScanQrCode;
    private NativeAdView nativeAdView;
    private LinearLayout llScanQrCode;
    private EditText etContent;
    private TextView tvCreateQrCode;
    /**
     * Defaults to true, which is kept when the fragment has no arguments.
     */
    private boolean fixContentTop = true;
    private CameraPermissionDialog cameraDialog;

    public static QrCodeCreateFragment newInstance(boolean fixContentTop) {
        Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        QrCodeCreateFragment fragment = new QrCodeCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getBoolean returns false when the key is absent but arguments exist.
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        refreshAdView();
    }

    @Override
    public boolean canApplyPadding() {
        return fixContentTop;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(llScanQrCode, this::onScanClicked);
        QfqFunctionUtil.setClickEvent(tvCreateQrCode, this::onCreateClicked);
    }

    private void onScanClicked() {
        // The activity is stored on IdentifyManager first; both launch branches below read it back
        // from the manager.
        IdentifyManager.getInstance().setActivity(getActivity());
        boolean hasCameraPermission = PermissionUtils.isGranted(PermissionConstants.CAMERA);
        // With an enabled user service, a granted permission launches identify type 1 directly;
        // otherwise CameraPermissionActivity receives the same type 1 through the IDENTIFY_TYPE
        // extra.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            if (hasCameraPermission) {
                IdentifyManager.getInstance().launchIdentifyFromActivity(IdentifyManager.getInstance().getActivity(), 1);
            } else {
                Intent intent = new Intent(getContext(), CameraPermissionActivity.class);
                intent.putExtra("IDENTIFY_TYPE", 1);
                startActivity(intent);
            }
        } else if (hasCameraPermission) {
            IdentifyManager.getInstance().scanQrCode(IdentifyManager.getInstance().getActivity(), true);
        } else {
            // The dialog is created once and reused on later clicks.
            if (cameraDialog == null) {
                cameraDialog = new CameraPermissionDialog();
            }
            // Skips showing when the child manager is destroyed, where committing the show would
            // throw IllegalStateException, or when this instance is already added, which would be
            // a second show of the same fragment.
            if (!getChildFragmentManager().isDestroyed() && !cameraDialog.isAdded()) {
                cameraDialog.show(getChildFragmentManager(), "cameraPermission");
            }
        }
    }

    private void refreshAdView() {
        // nativeAdView is null if the layout has no native_feed view.
        if (nativeAdView != null) {
            nativeAdView.adjustMainImage();
        }
    }

    private void initViews() {
        ivScanQrCode = findViewById(R.id.iv_scan_qr_code);
        etContent = findViewById(R.id.et_content);
        tvCreateQrCode = findViewById(R.id.tv_create_qr_code);
        nativeAdView = findViewById(R.id.native_feed);
        llScanQrCode = findViewById(R.id.ll_scan_qr_code);
    }

    private void onCreateClicked() {
        if (etContent != null) {
            // Trimmed so whitespace-only input counts as empty: "  " becomes "" and triggers the
            // hint toast.
            String content = etContent.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            // The text reaches the next screen through SimpleCache under this key; the Intent
            // carries no extras.
            SimpleCache.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", content);
            startActivity(new Intent(getContext(), CreateQrCodeActivity.class));
            // Cleared after starting the screen, so coming back shows an empty field.
            etContent.setText("");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }
}
