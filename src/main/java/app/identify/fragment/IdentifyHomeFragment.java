/*
 * Shows a vertical list of five recognition categories and, when the adapter reports an action,
 * opens the audit camera screen once a daily record check and the camera permission allow it.
 * onCreateView binds the RecyclerView, then setupRecycler builds the adapter, fills it from the
 * paired title and icon arrays and refreshes an access token if it has expired. An action flows
 * from the adapter's listener to the history check, then to checkCameraAndLaunch, which launches
 * directly, requests the permission, or sends the user to the settings page. onActivityResult
 * finishes that last path when request code 30001 comes back.
 */
package app.identify.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.PermissionSettings;
import app.identify.HistoryManager;
import app.identify.AccessTokenManager;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import app.ui.fragment.BaseFragment;
import app.core.data.bean.GridItem;
import decor.grid.DividerItemDecoration2;
import app.scanner.identify.ui.identify.audit.scan.AuditCameraActivity;
import app.identify.auditscan.AuditScanAdapter;
import app.main.identify.R;

public class IdentifyHomeFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private AuditScanAdapter adapter;
    private List<GridItem> menuItems;

    public static IdentifyHomeFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyHomeFragment fragment = new IdentifyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: setupRecycler uses recyclerView, so bindViews must run first.
        bindViews();
        initState();
        setupRecycler();
    }

    private void initState() {
    }

    /**
     * Titles for the list entries; entry i pairs with iconRes[i], so both arrays must keep the
     * same length and order.
     */
    private int[] titleRes = new int[]{R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes};

    /**
     * Icons matched to titleRes by position; loadMenuItems reads iconRes[index] for every title,
     * so a shorter array would throw ArrayIndexOutOfBoundsException.
     */
    private int[] iconRes = new int[]{R.drawable.pub_identify_4_goods_icon,
            R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon,
            R.drawable.pub_identify_4_landmark_icon,
            R.drawable.pub_identify_4_dishes_icon};

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupRecycler() {
        adapter = new AuditScanAdapter(new AuditScanAdapter.ActionListener() {
            @Override
            public void onAction() {
                // HistoryManager is asked with arguments 2 and 15; a true result shows the limit
                // toast and the camera is not opened.
                boolean enough = HistoryManager.getInstance().hasEnoughRecordsToday(2, 15);

                if (enough) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    checkCameraAndLaunch();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 13 dp gap, converted to pixels, between the vertical rows.
        recyclerView.addItemDecoration(new DividerItemDecoration2(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the adapter is non-null and receives the items.
        loadMenuItems();
        // The token for id 2 is fetched with a null second argument, and no result is used here.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
    }

    private void loadMenuItems() {
        // One list is reused across calls; clear() drops earlier entries, so repeated loads never
        // duplicate the five items.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.clear();
        int index = 0;
        for (int titleResId : titleRes) {
            GridItem item = new GridItem(-1, getString(titleResId), iconRes[index]);
            menuItems.add(item);
            index++;
        }
        // If this runs before setupRecycler creates the adapter, the items are built but not
        // handed over.
        if (adapter != null) {
            adapter.setItems(menuItems);
        }
    }

    private void checkCameraAndLaunch() {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            launchAudit();
        } else {
            // Read before the request is made; a false value, together with a non-empty
            // permanently denied list in onDenied, selects the settings route. Any other denial
            // does nothing.
            boolean shouldShowRational = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                    launchAudit();
                }

                @Override
                public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                    // Permanently denied: send the user to the settings page to grant it manually
                    if (!shouldShowRational && permissionsDeniedForever.size() > 0) {
                        // Request code 30001 ties this settings visit to the check in
                        // onActivityResult.
                        PermissionSettings.getInstance().openSettingsFromFragment(IdentifyHomeFragment.this, 30001);
                    }
                }
            }).request();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings page
        if (requestCode == 30001) {
            // Rechecked because coming back from settings does not mean the permission was
            // granted; if it is still missing, nothing happens.
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                launchAudit();
            }
        }
    }

    private void launchAudit() {
        // Starts AuditCameraActivity with no extras.
        Intent intent = new Intent(getContext(), AuditCameraActivity.class);
        startActivity(intent);
    }
}
