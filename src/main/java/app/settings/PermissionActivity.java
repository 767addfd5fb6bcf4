/*
 * Lists permission entries handed over through a static list set before the activity starts, and
 * opens the app's system details settings when an entry is tapped. onCreate shows the list only
 * when it is non-empty, swapping the blank layout for the RecyclerView. The adapter reads the
 * static list again on every count and bind, so the list object is shared state between the caller
 * and this screen.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.client.app.sdk.browser.base.OrientationFixActivity;

import java.util.List;

import app.ad.service.AdHelper;
import app.core.AppResources;
import app.core.api.model.DialogInfo;

public class PermissionActivity extends OrientationFixActivity {
    /**
     * Shared across all instances and never cleared here; setPermissionItems must run before the
     * activity is created for entries to appear.
     */
    private static List<DialogInfo> permissionItems;

    /**
     * Returns a raw List, which is why the adapter casts each element back to DialogInfo.
     */
    public static List getPermissionItems() {
        return permissionItems;
    }

    public static void setPermissionItems(List<DialogInfo> permissionItems) {
        PermissionActivity.permissionItems = permissionItems;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.openAdPage(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        findViewById(AppResources.id.iv_back).setOnClickListener(this::onBackClicked);

        // Null or empty leaves the layout as inflated, with no adapter attached.
        if (permissionItems != null && !permissionItems.isEmpty()) showPermissionList();

    }

    private void showPermissionList() {
        RecyclerView recyclerView = findViewById(AppResources.id.rv_list);
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new PermissionAdapter());
    }

    private void onBackClicked(View v) {
        finish();
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        /**
         * Only the enclosing activity can create the adapter.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // Zero items when the static list is null, so a cleared list shows nothing instead of
            // failing.
            return getPermissionItems() == null ? 0 : getPermissionItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            DialogInfo data = (DialogInfo) getPermissionItems().get(position);
            holder.titleView.setText(data.getTitle());
            holder.descView.setText(data.getDesc());
            // Every row opens the same target, this app's details settings page, requested as a
            // new task.
            holder.itemView.setOnClickListener(view -> {
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    // Any failure to build or start the intent becomes a short toast instead of a
                    // crash.
                    Toast.makeText(view.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(view);
        }
    }


    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both text views are looked up once here so binding does not repeat findViewById.
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
        }
    }

}
