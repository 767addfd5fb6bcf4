/*
 * Lists the user apps installed on the device, leaving out system apps and this app, in a
 * four-column grid. loadFileList runs loadSoftwareList through AsyncLauncher, and showSoftwareList
 * hands the result to the adapter. Deleting opens the system uninstall screen once for each
 * selected app with request code 18, and stores the batch in items. onActivityResult pops the
 * batch from its tail and removes a row only when the package no longer has a launch intent.
 * itemsState is non-null while a load is running.
 */
package app.filescan.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.annotation.Nullable2;

import app.async.AsyncLauncher;

import app.clean.R;
import app.clean.model.AppItem;

public class SoftwareScanFragment extends FileScanFragment<AppItem> {

    private SoftwareAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的软件吗";
    }

    public static SoftwareScanFragment newInstance() {
        Bundle args = new Bundle();
        SoftwareScanFragment fragment = new SoftwareScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SoftwareAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SoftwareAdapter();
            // Checkbox taps are sent to the base class's onItemSelectChanged, which keeps the
            // selection totals.
            adapter.setSelectListener(this::onItemSelectChanged);
        }
        return adapter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        checkAllTab.setTitle("本地软件列表");
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched to requests by order: each result with code 18 takes the newest
        // pending app from the tail of items. The stacked uninstall screens return in the
        // reverse of the order deleteSelectedFiles started them.
        if (requestCode == 18 && items != null && items.size() > 0) {
            AppItem item = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            // 应用已被卸载时才从列表中移除
            if (getActivity().getPackageManager().getLaunchIntentForPackage(item.packageName) == null) {
                removeItem(item);
            }
        }
    }

    @Override
    public void deleteSelectedFiles() {
        // This replaces items with the new batch, which onActivityResult then uses up one entry
        // per result.
        items = adapter.getSelectedItems();
        for (AppItem item : items) {
            String packageName = item.packageName;
            Intent deleteIntent = new Intent();
            deleteIntent.setAction(Intent.ACTION_DELETE);
            deleteIntent.setData(Uri.parse("package:" + packageName));
            deleteIntent.putExtra("pkgName", packageName);
            startActivityForResult(deleteIntent, 18);
        }
    }

    /**
     * 手机软件的加载model
     */
    private List loadSoftwareList() throws Exception {
        Activity context = getActivity();
        PackageManager packageManager = context.getPackageManager();
        List<AppItem> list = new ArrayList<>();
        // 优先读取已安装应用列表
        List<ApplicationInfo> installedApps = null;
        // From API 33 the flags must be wrapped in ApplicationInfoFlags; older versions take the
        // plain int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            installedApps = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } else {
            installedApps = packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
        
        // A null list, or one with zero or one entries, is not trusted. For example, a list
        // holding only this app sends the scan to the launcher-activity query instead.
        if (installedApps == null || installedApps.size() <= 1) {
            //列表不可用时，通过查询启动器类别的方式来获取
            {
                Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> launcherActivities;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    launcherActivities = packageManager.queryIntentActivities(mainIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    launcherActivities = packageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                } else {
                    launcherActivities = packageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);
                }
                if (launcherActivities != null && launcherActivities.size() > 0) {
                    for (ResolveInfo resolveInfo : launcherActivities) {
                        // A ResolveInfo without activityInfo passes null, which buildAppInfo turns
                        // into a skipped entry.
                        AppItem info = buildAppInfo(packageManager, resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo);
                        if (info != null) {
                            // Only this fallback path presets each item's selection from the
                            // check-all tab; items from the installed-apps path keep AppItem's
                            // default.
                            info.selected = checkAllTab.isChecked();
                            list.add(info);
                        }
                    }
                }
            }
        } else {
            for (ApplicationInfo info : installedApps) {
                AppItem appInfo = buildAppInfo(packageManager, info);
                if (appInfo != null) {
                    list.add(appInfo);
                }
            }
        }
        return list;
    }

    private AppItem buildAppInfo(PackageManager packageManager, ApplicationInfo info) {
        String packageName = info == null ? null : info.packageName;
        // A blank package name, this app's own package and system apps all give null, and callers
        // skip null.
        if (TextUtils.isEmpty(packageName) || packageName.equals(getActivity().getPackageName()) || isSystemApp(info.flags)) {
            return null;
        }
        try {
            AppItem appInfo = new AppItem(packageName);
            appInfo.title = info.loadLabel(packageManager).toString();
            appInfo.icon = info.loadIcon(packageManager);
            // The size is the length of the APK at sourceDir. File.length gives 0 if that file
            // cannot be read.
            appInfo.fileSize = TextUtils.isEmpty(info.sourceDir) ? 0 : new File(info.sourceDir).length();
            return appInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean isSystemApp(int flag) {
        // FLAG_SYSTEM is the bit 1 and FLAG_UPDATED_SYSTEM_APP is the bit 128, so each masked
        // value equals its own flag exactly when that bit is set.
        return ((flag & ApplicationInfo.FLAG_SYSTEM) == 1 || (flag & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 128);
    }

    @Override
    public void loadFileList() {
        // A non-null itemsState means a load is still running, so a second call does not start
        // another; showSoftwareList clears it when the list arrives.
        if (itemsState == null) {
            itemsState = AsyncLauncher.execute(() -> {

            }, () -> loadSoftwareList(), list -> showSoftwareList(list));
        }
    }

    /**
     * 显示软件列表到页面上
     */
    private void showSoftwareList(List list) {
        // If the fragment is already destroyed, the result is dropped and itemsState is not
        // cleared.
        if (isFragmentDestory())
            return;

        itemsState = null;
        // If getAdapter has never been called, there is no adapter yet and the loaded list is
        // discarded.
        if (adapter != null) {
            adapter.setNewData(list);
        }
    }
}
