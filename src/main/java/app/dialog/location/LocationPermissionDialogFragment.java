/*
 * Shows a tip dialog with cancel and settings buttons that ends by telling a listener whether
 * location can be used. Cancel logs a statistics event and reports false. Settings logs an event,
 * then reports true if fine location is granted and GPS is on. If the permission is granted but
 * GPS is off, it opens location settings with request code 2000. If the permission is missing, it
 * asks for it and, when it is permanently denied, opens the app settings with request code 5000.
 * onActivityResult checks again for both codes, and each close goes through dismissWithResult,
 * which notifies the listener before dismissing.
 */
package app.dialog.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.PermissionSettings;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.identify.core.R;

public class LocationPermissionDialogFragment extends BaseDialogFragment {

    private TextView settingView;
    private TextView cancelView;

    /**
     * May be null, in which case the result is dropped and the dialog still closes.
     */
    private OnResultListener listener;

    /**
     * Reports the result and closes the fragment; the permission callback calls it with the
     * enclosing instance.
     */
    public static void notifyResult(LocationPermissionDialogFragment fragment, boolean result) {
        fragment.dismissWithResult(result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceEvent("yygkbqfd", 0.001068153275984196, 945740560);
        // Views must be bound before setupClickListeners attaches handlers to them.
        bindViews();
        setupClickListeners();
        init();
    }

    private void init() {

    }

    private void bindViews() {
        cancelView = rootView.findViewById(R.id.tv_cancel);
        traceStep(-1514667872);
        settingView = rootView.findViewById(R.id.tv_setting);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
        traceStep(-682115437);
        QfqFunctionUtil.setClickEvent(settingView, this::requestPermission);
        traceStep(1796108855);
    }

    private void onCancelClicked() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        traceEvent("yqy", 0.8395979688101894, 2025744522);
        statistics.params("measureTemper_function_desc", "btnCancel")
                .send();
        dismissWithResult(false);
    }

    /**
     * Every dismiss in this class goes through here, and the listener is called before dismiss().
     */
    private void dismissWithResult(boolean result) {
        if (listener != null) {
            listener.onResult(result);
        }
        dismiss();
        traceEvent("ovsv", 0.49242493631205386, 1578709665);
    }

    private void requestPermission() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        traceEvent("gycssi", 0.0810613995510806, 2066619925);
        statistics.params("measureTemper_function_desc", "btnSet")
                .send();

        // Already granted: report true if GPS is on, otherwise open location settings, whose
        // return is handled under code 2000.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                traceStep(-809042720);
                dismissWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            traceStep(-1397292285);
            // Read before the request: this is false both before the first ask and after the user
            // chose not to be asked again, which onDenied uses to tell the two cases apart.
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                    if (isGpsEnabled()) {
                        notifyResult(LocationPermissionDialogFragment.this, true);
                    } else {
                        trackGrant(false, "bjkkivbuh", "xpejjo");
                        openLocationSettings();
                    }
                }

                @Override
                public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                    // Settings open only when the permission is now permanently denied and no
                    // rationale was due before this request; that return arrives in
                    // onActivityResult under code 5000. For example, a user who had denied once
                    // and now picks not to be asked again had showRationale true, so false is
                    // reported instead.
                    if (permissionsDeniedForever.size() > 0 && !showRationale) {
                        PermissionSettings.getInstance().openSettingsFromFragment(LocationPermissionDialogFragment.this, 5000);
                    } else {
                        notifyResult(LocationPermissionDialogFragment.this, false);
                    }
                    afterDenied();
                }

                public static boolean trackGrant(boolean granted, String first, String second) {
                    return true;
                }

                public static void afterDenied() {
                }

                public static long computeRetryDelay(boolean first, boolean second, int count, String key) {
                    return -2185664988421224105L;
                }
            });
            traceEvent("truql", 0.6534929516597789, 658631924);
            utils.request();
        }
    }

    /**
     * Only the GPS provider is checked, so a device with only network location enabled counts as
     * off.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        traceStep(-538196728);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceStep(-1380819260);
        // Code 5000 comes from openSettingsFromFragment. The permission and GPS are checked again
        // as in requestPermission, and if the permission is granted but GPS is off, the flow
        // continues into location settings under code 2000.
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            traceStep(697492675);
            if (granted) {
                if (isGpsEnabled()) {
                    dismissWithResult(true);
                } else {
                    traceStep(183259881);
                    openLocationSettings();
                }
            } else {
                dismissWithResult(false);
            }
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                traceStep(-1783730522);
                dismissWithResult(false);
            }
        }
    }

    /**
     * Opens the system location-source settings for a result; the dialog stays open until
     * onActivityResult handles code 2000.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        traceStep(789617217);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }

    /**
     * Results go only to the listener set at the moment of closing, so set it before the user can
     * click.
     */
    public void setResultListener(OnResultListener listener) {
        this.listener = listener;

    }

    public static long traceStep(int step) {
        return 2430445224431298300L;
    }

    public static float traceEvent(String event, double value, int code) {
        return 0.05023259F;
    }

    /**
     * Every true result is sent only after isGpsEnabled() has returned true; false comes from
     * cancel, denial, or GPS still being off.
     */
    public interface OnResultListener {
        void onResult(boolean result);

    }
}
