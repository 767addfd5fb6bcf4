/*
 * Base screen for scanning, selecting and deleting files. It gates loading behind runtime
 * permissions and, when a subclass asks for it, all-files access, and keeps a running selected
 * count and byte total in step with item checks, the select-all tab and removals. onCreateView
 * queues reloadContent, whose permission check either loads at once or shows the tip view and a
 * blocking dialog. The granted paths (permission callback, onActivityResult, becoming visible
 * again) all lead to showFileList. Subclasses supply the adapter, layout manager, loading,
 * deletion and texts, and keep counters right by reporting changes through onItemSelectChanged and
 * removeItem.
 */
package app.filescan.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.async.AsyncCallTask;

import app.util6.ToastUtil;

import app.reward.dialog.BaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseFragment;
import app.clean.model.BaseItem;
import app.clean.view.CheckAllTabView;
import app.clean.view.PermissionTipView;
import app.clean.view.StateTextView;
import app.clean.AppResources;
import app.format.ByteFormatter;

import app.annotation.Nullable2;

/**
 * 文件扫描管理Fragment基类
 * 提供列表加载、多选、全选、删除等通用功能
 * 子类需实现具体的文件加载和删除逻辑
 */
public abstract class FileScanFragment<T extends BaseItem> extends BaseFragment {

    /** 列表项数据集合 */
    public List<T> items;
    /** 当前选中项数量 */
    public int selectedCount;
    /** 当前选中项总大小（字节） */
    public long selectedSize;
    /** 被过滤（忽略）的项数量 */
    public int ignoredCount;

    /** 文件列表RecyclerView */
    public RecyclerView recyclerView;
    /** 异步加载状态管理器 */
    public AsyncCallTask<List<T>> itemsState;
    /** 权限提示视图 */
    private PermissionTipView permissionTip;
    /** 全选标签视图 */
    public CheckAllTabView checkAllTab;
    /** 删除按钮 */
    private StateTextView deleteButton;

    /** 所需动态权限数组 */
    private String[] permissions;
    /** 是否需要 MANAGE_ALL_FILES_ACCESS_PERMISSION 权限，默认为 false */
    public boolean requiresAllFilesAccess() { return false; }
    /** 权限流程是否已完成；为 false 时页面重新可见会再次检查权限 */
    private boolean permissionHandled = true;
    /**
     * Created lazily on first need and reused; showFileList dismisses it once access is granted.
     */
    private BaseDialog permissionDialog;
    /**
     * Used when the settings screen is opened because the runtime permission can no longer be
     * requested by a dialog; onActivityResult matches on it.
     */
    public final int requestCodeSettings = 16;
    /**
     * Used for the all-files access settings screen; onActivityResult matches on it.
     */
    public final int requestCodeAllFiles = 17;
    public final int requestCodeReserved1 = 18;
    public final int requestCodeReserved2 = 19;

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTip = (PermissionTipView) findViewById(AppResources.id.view_permission_tip);
        checkAllTab = (CheckAllTabView) findViewById(AppResources.id.tab_check_all);
        // Select-all recomputes the counters from scratch, see selectAll.
        checkAllTab.setOnTabCheckedListener(this::selectAll);
        initRecyclerView();
        deleteButton = (StateTextView) findViewById(AppResources.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(deleteButton, this::showDeleteConfirm);
        // Loading is queued through addPendingTask rather than run here; reloadContent then
        // performs the permission check.
        addPendingTask(this::reloadContent);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Retries only while the permission flow is unfinished, which covers access granted
        // outside this screen before the page shows again.
        if (isVisibleToUser && !permissionHandled && isPermissionGranted() && hasAllFilesAccess()) {
            showFileList();
        }
    }

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    /** 加载文件列表，由子类实现具体的文件扫描逻辑 */
    public abstract void loadFileList();

    /** 将指定项从列表中移除 */
    public void removeItem(T item) {
        // Assumes the removed item was counted as selected. Example: 3 selected totalling 900
        // bytes, removing a 300-byte item leaves 2 and 600. The select-all tab is not refreshed
        // here.
        getAdapter().remove(item);
        selectedCount--;
        selectedSize -= item.fileSize;
        updateDeleteButton();
    }

    public void onItemSelectChanged(T item, int position) {
        // Must be called after the item's flag has changed, so true means it was just selected.
        // Example: 2 selected at 100 bytes, selecting a 50-byte item gives 3 and 150.
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        updateCheckAllState();
    }

    public void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        // The layout manager comes from the subclass and is set before the adapter.
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public void checkPermissionState() {
        // Caches the permission list in the field that isPermissionGranted and requestPermission
        // read, so this must run before them.
        permissions = getPermissions();
        if (isPermissionGranted() && hasAllFilesAccess()) {
            loadFileList();
            return;
        }
        // Marks the flow unfinished so onFragmentVisible checks again later.
        permissionHandled = false;
        permissionTip.setInfo(getPermissionHint(), getPermissionTip(), this::onPermissionTipClick);
        permissionTip.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        showPermissionDialog();
    }

    /** 返回权限引导提示文本，由子类覆写 */
    public String getPermissionHint() {
        return "为查找文件资料, 请开启系统权限";
    }

    private void onPermissionTipClick(View v) {
        checkAndRequestPermission();
    }

    /** 返回所需动态权限数组，由子类覆写，默认为 null */
    public String[] getPermissions() {
        // Null means no runtime permission is needed, and isPermissionGranted then returns true.
        return null;
    }

    /** 返回权限未授予时的提示文本，由子类覆写 */
    public String getPermissionTip() {
        return "请前往开启管理文件存储权限";
    }

    /**
     * 检查权限并触发请求流程
     * 未开启 All Files Access 时跳转系统设置，否则请求运行时权限
     */
    private void checkAndRequestPermission() {
        // All-files access is handled first; the runtime request follows only once it is present.
        if (!hasAllFilesAccess()) {
            openAllFilesSettings();
        } else {
            requestPermission();
        }
    }

    /**
     * 检查是否拥有 All Files Access（管理所有文件权限）
     * 仅当子类声明 requiresAllFilesAccess() = true 时才检查
     */
    private boolean hasAllFilesAccess() {
        if (!requiresAllFilesAccess()) {
            return true;
        }
        // Before Android 11 this special access does not exist, so it counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    /** 跳转到系统设置页面，引导用户开启 All Files Access */
    private void openAllFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        startActivityForResult(intent, requestCodeAllFiles);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the all-files screen: the list shows if the runtime permission is also held,
        // otherwise the runtime request starts. From the app settings screen with the runtime
        // permission held, a still-missing all-files access sends the user there next. When
        // neither check passes nothing happens and the blocking dialog stays.
        if (requestCode == requestCodeAllFiles && hasAllFilesAccess()) {
            // 从系统设置返回后，检查 All Files Access
            if (isPermissionGranted()) {
                showFileList();
            } else {
                requestPermission();
            }
        } else if (requestCode == requestCodeSettings && isPermissionGranted()) {
            // 从系统设置返回后，检查运行时权限
            if (hasAllFilesAccess()) {
                showFileList();
            } else {
                openAllFilesSettings();
            }
        }
    }

    /** 是否已授予所需的运行时权限 */
    private boolean isPermissionGranted() {
        // A null array counts as granted; otherwise every listed permission must be held.
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    /**
     * 请求运行时权限
     * 曾展示过权限说明且系统不再弹出请求时，引导用户前往系统设置页面
     */
    private void requestPermission() {
        // Needs a non-null, non-empty array; only the first permission's rationale history is
        // tracked, under a key built from its name.
        final String key = "rationale_" + permissions[0];
        String message = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        // A stored 1 means a rationale was shown before; if the system now declines to show one, a
        // dialog would no longer appear, so the user is sent to a settings screen instead.
        if (MMKV.defaultMMKV().decodeInt(key) == 1 && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;
            // On Xiaomi devices the vendor permission editor is tried first and kept only if an
            // activity resolves it.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            // Fallback chain: this app's details page, then the general settings page when that
            // does not resolve either.
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            if (intent != null) {
                startActivityForResult(intent, requestCodeSettings);
            }
        } else {
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showFileList();
                        }

                        @Override
                        public void onDenied() {
                            // Denial only shows a toast; the tip view stays, so a tap on it
                            // restarts the request.
                            ToastUtil.showToast(getPermissionTip());
                        }
                    })
                    .rationale((activity, shouldRequest) -> {
                        // Records that a rationale was shown, which is what later switches this
                        // method to the settings path, then asks again.
                        MMKV.defaultMMKV().encode(key, 1);
                        shouldRequest.again(true);
                    })
                    .request();
        }
    }

    /** 权限授予后加载文件列表并显示，隐藏权限引导提示 */
    private void showFileList() {
        // The flag is set before loading so a visibility change during load does not start a
        // second load.
        permissionHandled = true;
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadFileList();
        permissionTip.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void initContent() {
                    // getPermissionDialogText returns null unless a subclass overrides it.
                    String text = getPermissionDialogText();
                    messageView.setText(text);
                }

                @Override
                public void onConfirmed() {
                    // Confirming reruns the same check as tapping the tip view.
                    checkAndRequestPermission();
                }

                @Override
                public void onCancelled() {}
            };
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    public String getPermissionDialogText() {
        return null;
    }

    private void selectAll(boolean isChecked) {
        // Counters are rebuilt from scratch. Example: non-ignored items of 100, 200 and 300 bytes
        // give 3 and 600 when checked, and 0 and 0 when unchecked.
        selectedCount = 0;
        selectedSize = 0;
        for (T item : getAdapter().getData()) {
            // Ignored items keep their flag and are never counted.
            if (item.isIgnoreType()) {
                continue;
            }
            if (item.selected != isChecked) {
                item.selected = isChecked;
            }
            if (isChecked) {
                selectedSize += item.fileSize;
                selectedCount++;
            }
        }
        // Refreshes every row because many flags may have changed; the tab state itself is left as
        // the user set it.
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    public void updateDeleteButton() {
        if (selectedCount > 0) {
            // The total is formatted with decimal units, and the button is enabled only while
            // something is selected.
            deleteButton.updateState(true, String.format("一键删除 (共%s)", ByteFormatter.formatBytesDecimal(selectedSize)));
        } else {
            deleteButton.updateState(false, "一键删除");
        }
    }

    public void updateCheckAllState() {
        // Example: 10 rows, 2 ignored, 8 selected gives 10, so the tab becomes checked.
        // toggleChecked runs only when the tab disagrees with the counts.
        if ((selectedCount + ignoredCount) == getAdapter().getItemCount() && !checkAllTab.isChecked()) {
            checkAllTab.toggleChecked();
        } else if ((selectedCount + ignoredCount) != getAdapter().getItemCount() && checkAllTab.isChecked()) {
            checkAllTab.toggleChecked();
        }
    }

    private void reloadContent() {
        checkPermissionState();
        delayConsumePendingTask();
    }

    private void showDeleteConfirm() {
        // Does nothing while nothing is selected, even if the button is tapped.
        if (selectedCount <= 0) {
            return;
        }
        // 删除确认弹窗
        if (deleteDialog == null) {
            (deleteDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void initContent() {
                    // The message comes from the subclass through getDeleteMessage.
                    titleView.setText(getDeleteMessage());
                }

                @Override
                public void onConfirmed() {
                    // The actual deletion is left to the subclass.
                    deleteSelectedFiles();
                }

                @Override
                public void onCancelled() { }
            }).setCancelable(false);
        }
        deleteDialog.show();
    }
    /**
     * Built lazily on first confirm and reused for later deletions.
     */
    private BaseDialog deleteDialog;

    public abstract String getDeleteMessage();

    /** 执行实际的文件删除操作，由子类实现 */
    public abstract void deleteSelectedFiles();
}
