/*
 * Shows one row per dated section: a title above a three-column grid of that section's items. Each
 * ListModel gives its title through getTitle and its items through getItems, which go into a new
 * HistoryCoverAdapter. setSections replaces the whole list and redraws, and until it is called
 * there are no rows. It inflates the same row layout and view ids as HistoryDayAdapter.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.data.bean.ListModel;

import app.annotation.NonNull2;

import app.scanner.identify.AppResources;

public class HistorySectionAdapter extends RecyclerView.Adapter<HistorySectionAdapter.HistoryViewHolder> {

    private Context context;
    /**
     * Null until setSections is called; passing null there also shows zero rows.
     */
    private List<ListModel> sections;

    public HistorySectionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NonNull2
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history, parent, false);
        HistoryViewHolder holder = new HistoryViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0 : sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryViewHolder holder, int position) {
        ListModel listModel = sections.get(position);
        if (listModel != null) {
            // An empty title clears the label so a recycled row does not keep another section's
            // date.
            if (StringUtils.isEmpty(listModel.getTitle())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(listModel.getTitle());
            }
            // A new grid manager and inner adapter are made on every bind, so a reused holder
            // never keeps the previous section's items.
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemList.setAdapter(new HistoryCoverAdapter(context, listModel.getItems()));
        }
    }

    /**
     * The whole list is swapped and every row rebound, so one changed section still rebuilds all
     * the inner grids.
     */
    public void setSections(List<ListModel> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView itemList;
        private TextView dateView;

        public HistoryViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            dateView = itemView.findViewById(AppResources.id.tv_date);
            itemList = itemView.findViewById(AppResources.id.rv_item);
        }
    }
}
