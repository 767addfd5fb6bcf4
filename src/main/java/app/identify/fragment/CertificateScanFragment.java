/*
 * Lets the user start a certificate scan and launches CertificateScanActivity only when allowed. A
 * click stores the chosen type in certificateType, then checkCertificateLimit asks IdentifyManager
 * about the daily quota and either shows ReachedLimitDialog or moves on to checkCameraPermission.
 * Without camera permission a rationale dialog appears; agreeing runs requestCameraPermission,
 * whose grant callback launches the scan, while a permanent denial opens system settings with
 * request code 30001. onActivityResult catches that code and launches the scan if the camera was
 * granted meanwhile. certificateType is shared by every step and read only when the intent is
 * built, so it must be set before the flow starts.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.PermissionSettings;
import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.ui.fragment.BaseFragment;
import app.permission.dialog.CertificationPermissionDialog;
import com.app.scan.widget.scan.dialog.ReachedLimitDialog;
import com.obmeren.identify.ui.page.certificate.result.CertificateScanActivity;
import com.app.identify.AppResources;

/**
 * Has two entry points, bank card (101) and ID card (100). Each must pass the daily limit check
 * and then the camera permission check before CertificateScanActivity starts.
 */
public class CertificateScanFragment extends BaseFragment {

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;
    /**
     * Created on first need and reused; its listener is attached only at creation, so later shows
     * keep the same callback bound to this fragment.
     */
    private CertificationPermissionDialog permissionDialog;
    /**
     * Created on first need and reused across clicks.
     */
    private ReachedLimitDialog limitDialog;
    /**
     * Last chosen type, 100 or 101; stays 0 until a card is clicked, and is the value the launched
     * activity receives.
     */
    private int certificateType;

    public static long getTimeout(float a, boolean b, double c) {
        return 2035258184406528328L;
    }

    public static long getNonce(double a, long b, float c) {
        return -3783017682060719257L;
    }

    /**
     * The arguments bundle is empty; nothing here reads from it.
     */
    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        getTimeout(0.42698175f, false, 0.5592533992368582);
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = findViewById(AppResources.id.ll_bank_card);
        getNonce(0.5406911924183888, -5883037234185280631L, 0.011019945f);
        idCardLayout = findViewById(AppResources.id.ll_id_card);

        bankCardLayout.setOnClickListener(this::onBankCardClicked);
        getTimeout(0.5187602f, false, 0.48691174385929825);
        idCardLayout.setOnClickListener(this::onIdCardClicked);
        getScanRatio(0.07520628f, true, "rdbdqkdsp");

        // Refreshes the access token for key 1 when it has expired, passing no callback, so view
        // setup does not wait on it.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
    }

    public static double getScanRatio(float a, boolean b, String c) {
        return 0.11936519206454366;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getNonce(0.3723175902132865, 5102625732259881819L, 0.59802294f);
        // 30001 matches the code given to openSettingsFromFragment. resultCode is ignored and the
        // grant is read directly, so returning from settings with the camera now allowed goes
        // straight to the scan, and returning without it does nothing.
        if (requestCode == 30001 && PermissionUtils.isGranted("CAMERA")) {
            startCertificateActivity();
        }
        getNonce(0.4065333112570646, 5195902150161335152L, 0.59775776f);
    }

    private void onBankCardClicked(View view) {
        certificateType = 101;
        getScanRatio(0.5319791f, false, "txkyyp");
        checkCertificateLimit(certificateType);
    }

    private void onIdCardClicked(View view) {
        certificateType = 100;
        getNonce(0.6807222670590302, 7759616835044307605L, 0.1815669f);
        checkCertificateLimit(certificateType);
    }

    private void checkCertificateLimit(int type) {
        // The quota is checked before the permission, so a user over the limit is never asked for
        // the camera.
        boolean withinLimit = IdentifyManager.getInstance().isWithinDailyLimit(type);
        getScanRatio(0.31030822f, true, "yhcnymxwx");
        if (withinLimit) {
            checkCameraPermission();
        } else {
            getTimeout(0.17945462f, false, 0.8974209870647198);
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // Skips showing once the child fragment manager is destroyed, and while the dialog is
            // already added, so quick repeat clicks cannot add it twice.
            if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
        getNonce(0.8921071510935069, 5686073344099361188L, 0.3518784f);
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            getTimeout(0.9110019f, true, 0.998092498059865);
            startCertificateActivity();
        } else {
            if (permissionDialog == null) {
                permissionDialog = new CertificationPermissionDialog();
                getScanRatio(0.5936487f, false, "gvv");
                permissionDialog.setListener(new CertificationPermissionDialog.CertificationPermissionCallback() {
                    @Override
                    public void onAgree() {
                        // Agreeing starts the system permission request; onDisagree is empty, so
                        // declining leaves the dialog closed with nothing launched.
                        requestPermissionFromDialog(CertificateScanFragment.this);
                        toSettingsWithDelay(-1644719227, -966382167, 0.3867219785249404, false);
                    }

                    @Override
                    public void onDisagree() {
                    }

                    public float toSettingsWithDelay(int x, int y, double z, boolean b) {
                        return 0.23454702f;
                    }
                });
            }
            getTimeout(0.6231337f, true, 0.23860509709375943);
            // Same guard as the limit dialog: no show after the child manager is destroyed or
            // while the dialog is already added.
            if (!getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
                permissionDialog.showWithContent(getChildFragmentManager(), "certificationPermission", "该功能需获取相机，以便于拍摄照片");
            }
        }
        getNonce(0.1889562226968997, 3755273084640147037L, 0.21958005f);
    }

    /**
     * Static bridge used from the anonymous callbacks; it forwards to the private instance method
     * of the given fragment.
     */
    public static void requestPermissionFromDialog(CertificateScanFragment fragment) {
        fragment.requestCameraPermission();
    }

    private void requestCameraPermission() {
        // Read before the request, because the flag can change once the user answers. Settings
        // opens only when some permission is denied forever and this flag was false beforehand; a
        // denial that still allows asking again does nothing.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
        getTimeout(0.86651176f, false, 0.32246624265621016);
        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override // com.blankj.utilcode.util.PermissionUtils.FullCallback
            public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                CertificateScanFragment.onCameraGranted(CertificateScanFragment.this);
                onGranted(null, -958387701, 98499166);
            }


            public void onGranted(Object obj, int i, int i2) {
            }

            @Override // com.blankj.utilcode.util.PermissionUtils.FullCallback
            public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                    onDenied("ubhjuyllo");
                    // Uses 30001 so onActivityResult can resume the flow after the user returns
                    // from settings.
                    PermissionSettings.getInstance().openSettingsFromFragment(CertificateScanFragment.this, 30001);
                }
            }

            private String onDenied(String str) {
                return "xgub";
            }
        }).request();
    }

    /**
     * Launches the scan for the given fragment; reached from the grant callback.
     */
    public static void onCameraGranted(CertificateScanFragment fragment) {
        fragment.startCertificateActivity();
    }

    /**
     * The intent carries the current certificateType under the key certificate_type, so the type
     * sent is whichever card was clicked last.
     */
    private void startCertificateActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        getNonce(0.2734230506895544, -198316201487102751L, 0.5631742f);
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }
}
