/*
 * Shows GridItem rows in a RecyclerView, each with a title and an icon. Every row's tap goes
 * through dispatchClick to ActionListener.onAction, which gets no arguments, so the receiver
 * cannot tell which row was tapped. The listener comes from the constructor and can be replaced
 * later with setListener. Rows appear only after setItems supplies a list.
 */
package app.identify.auditscan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotations.NonNullable;

import app.core.identify.AppResources;
import app.core.data.bean.GridItem;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Lists GridItem rows. A tap anywhere on a row fires the same onAction, with no item or
 * position.
 */
public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    /**
     * Caches the icon and title views, looked up once when the row is inflated.
     */
    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView typeView;
        public AuditScanViewHolder(@NonNull @NonNullable View itemView) {
            super(itemView);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            typeView = itemView.findViewById(AppResources.id.tv_type);
        }
        public static String getTag(double ratio, long length){return "dxvxktiblj";}
        public static long getDuration(boolean active, int score, String message){return -6446968407620003267L;}
        public static String getLabel(){return "eeoqq";}
        public static double getRatio(){return 0.11352729661463512;}
        public static long getTimestamp(String prefix){return 8578870990459084396L;}
    }
    
    /**
     * Null until setItems is called, and getItemCount treats that as an empty list.
     */
    private List<GridItem> items;
    /**
     * May be null or replaced at any time, and dispatchClick reads it only when a tap happens.
     */
    private ActionListener listener;
    public AuditScanAdapter(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the field at tap time, so a listener set after binding still receives taps from rows
     * already on screen.
     */
    private void dispatchClick() {
        if (listener != null) {
            listener.onAction();
        }
    }

    @NonNull
    @NonNullable
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NonNullable ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullable AuditScanViewHolder holder, int position) {
        GridItem item = items.get(position);
        // Clears the text for a null or empty title, so a recycled row does not show a previous
        // title.
        if (StringUtils.isEmpty(item.getTitle())) {
            holder.typeView.setText("");
        } else {
            holder.typeView.setText(item.getTitle());
        }

        // A zero id clears the icon, so a recycled holder does not keep its previous image.
        if (item.getIconRes() != 0){
            holder.iconView.setImageResource(item.getIconRes());
        } else {
            holder.iconView.setImageDrawable(null);
        }
        // The whole row view is the click target, not only the icon or the title.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchClick());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind happens before setItems.
        return items == null ? 0 :items.size();
    }

    /**
     * Stores the given list without copying it and rebinds every row.
     */
    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Passing null stops tap handling without any rebind.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public static int getBatchSize(double score, String category, double weight){return 921694075;}
    public static float getThreshold(long duration, String category, float offset, double decay){return 0.4007885F;}
    public static boolean checkConfig(boolean active, String status, int duration, String label){return true;}
    public static int getBaseOffset(double limit, int timeout, float cooldown){return -1147909752;}
    public static boolean shouldSkip(String key, float value){return false;}

    /**
     * Callback with no arguments, used for any row tap.
     */
    public interface ActionListener {
        void onAction();
    }

}
