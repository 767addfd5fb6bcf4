/*
 * Shows GridItem entries in one shared item layout with an icon and a title, and hands the whole
 * tapped item to an OnItemClickListener. setItems swaps the data and redraws all rows. Binding
 * writes every field on each pass, clearing empty ones, so recycled rows never show stale content.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.data.bean.GridItem;
import app.pub.identify.R;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    private Context context;

    private List<GridItem> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(GridItem item);
    }

    public LimitContentAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }
    /**
     * Clicks are ignored when the adapter was built without a listener.
     */
    private void notifyItemClicked(GridItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Null is accepted and counts as zero rows.
     */
    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    /**
     * The shared layout must contain iv_icon and tv_title, since binding uses both without
     * checking for null.
     */
    public class LimitContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        public LimitContentViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 LimitContentViewHolder holder, int position) {
        GridItem bean = items.get(position);
        // An empty title is written as "" rather than skipped, so a reused row loses the previous
        // item's text.
        if (!StringUtils.isEmpty(bean.getTitle())) {
            holder.titleView.setText(bean.getTitle());
        } else {
            holder.titleView.setText("");
        }
        // A zero icon id clears the recycled holder's previous image.
        if (bean.getIconRes()!=0){
            holder.iconView.setImageResource(bean.getIconRes());
        } else {
            holder.iconView.setImageDrawable(null);
        }
        // Rebinding replaces the handler, so the item reported is always the one currently bound
        // to this view.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyItemClicked(bean);
        });
    }


    @NonNull
    @NonNull2
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // Every row uses this layout regardless of viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(view);
    }


}
