/*
 * Shows ResourceItem rows in a RecyclerView, each with an icon, a name and a status label styled
 * by the item's in-use state. setItems stores the list and asks for a full rebind.
 * onBindViewHolder resolves strings, colors and drawables through a weakly held context. Each
 * status label's click goes through handleItemClick, which passes only items not in use to the
 * listener.
 */
package app.core.identify.ui.identify.adapter.counttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotations.NonNullable;

import app.core.identify.AppResources;
import app.core.data.bean.count.ResourceItem;

import app.callbacks.AdResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Binds ResourceItem rows. Tapping the status label of an item that is not in use reports that
 * item to the listener.
 */
public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.CountTypeViewHolder> {

    /**
     * Finds the three row views once when a row is inflated, so binding does not search the layout
     * again.
     */
    public class CountTypeViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView nameView;
        private TextView statusView;

        public CountTypeViewHolder(@NonNull @NonNullable View itemView) {
            super(itemView);
            icon = itemView.findViewById(AppResources.id.iv_cover);
            nameView = itemView.findViewById(AppResources.id.tv_count_type_name);
            statusView = itemView.findViewById(AppResources.id.tv_use_status);
        }
        public static boolean isValid(){return true;}
        public static void trackEvent(int code, String tag){}
    }

    
    /**
     * Binding needs this context to still be alive, because every resource lookup calls get()
     * without a null check.
     */
    private WeakReference<Context> contextRef;
    /**
     * Stays null until setItems is called, and getItemCount reports zero for that case.
     */
    private List<ResourceItem> items;

    /**
     * May be null, in which case taps are ignored.
     */
    private AdResultListener listener;
    public CountTypeAdapter(Context context, AdResultListener listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @NonNull
    @NonNullable
    @Override
    public CountTypeViewHolder onCreateViewHolder(@NonNull @NonNullable ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches rows itself, while the
        // parent still supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new CountTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullable CountTypeViewHolder holder, int position) {
        ResourceItem item = items.get(position);
        
        // A zero resource id clears the icon, so a recycled holder does not keep its previous
        // image.
        if (item.getResId() != 0){
            holder.icon.setImageResource(item.getResId());
        } else {
            holder.icon.setImageDrawable(null);
        }

        // StringUtils.isEmpty treats null as empty, so a missing name clears the text instead of
        // keeping a recycled row's old name.
        if (!StringUtils.isEmpty(item.getName())){
            holder.nameView.setText(item.getName());
        } else {
            holder.nameView.setText("");
        }

        // Both branches set text, color and background, so a recycled label never mixes the two
        // styles.
        if (item.isInUse()) {
            holder.statusView.setText(contextRef.get().getString(AppResources.string.pub_identify_in_use));
            holder.statusView.setTextColor(contextRef.get().getColor(AppResources.color.pub_identify_ffadadad));
            holder.statusView.setBackground(contextRef.get().getDrawable(AppResources.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.statusView.setText(contextRef.get().getString(AppResources.string.pub_identify_use));
            holder.statusView.setTextColor(contextRef.get().getColor(AppResources.color.pub_identify_ffffffff));
            holder.statusView.setBackground(contextRef.get().getDrawable(AppResources.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }

        // The lambda captures the item bound here, so a tap reports that object rather than
        // looking it up by position.
        QfqFunctionUtil.setClickEvent(holder.statusView, () ->  handleItemClick(item));
    }
    public static boolean checkParams(int code, int count, int threshold, long size){return true;}
    public static long getSeed(int offset, boolean enabled, int length){return 20019886394950856L;}

    /**
     * Checks isInUse again when tapped, because the item's state may have changed since binding.
     */
    private void handleItemClick(ResourceItem item) {
        if (item.isInUse()) {
            return;
        }
        if (listener != null) {
            listener.onResult(item);
        }
    }

    /**
     * Keeps the caller's list reference and rebinds every row, so later edits to that list show
     * only after another notify.
     */
    public void setItems(List<ResourceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    public static boolean isReady(){return true;}
    public static int getFlagMask(){return -353819715;}
    public static float getScaleFactor(){return 0.8593669F;}
}
