/*
 * Shows one row per day group: a date label above a three-column grid of that group's task covers.
 * Each ConfigModel gives its label through getName and its TaskItem list through getList. setDays
 * replaces the whole list and redraws, and until it is called there are no rows. Each bind builds
 * a new layout manager and HistoryCoverAdapter2 for the nested list.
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

import app.data.bean.ConfigModel;

import app.annotation.NonNull2;

import app.scanner.identify.AppResources;

public class HistoryDayAdapter extends RecyclerView.Adapter<HistoryDayAdapter.HistoryViewHolder> {

    private Context context;
    /**
     * Null until setDays is called; setDays also accepts null, which shows zero rows.
     */
    private List<ConfigModel> days;

    public HistoryDayAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NonNull2
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryViewHolder holder, int position) {
        ConfigModel day = days.get(position);
        if (day != null) {
            // An empty name clears the label so a recycled row does not keep another day's date.
            if (StringUtils.isEmpty(day.getName())) {
                holder.dayView.setText("");
            } else {
                holder.dayView.setText(day.getName());
            }
            // Both the layout manager and the inner adapter are rebuilt on every bind, so a
            // recycled holder's grid shows only this day's items.
            holder.dayList.setLayoutManager(new GridLayoutManager(context, 3));
            // The context from the constructor is passed down, and the inner adapter starts its
            // detail screen from it.
            holder.dayList.setAdapter(new HistoryCoverAdapter2(context, day.getList()));
        }
    }

    public void setDays(List<ConfigModel> days) {
        this.days = days;
        notifyDataSetChanged();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView dayList;
        private TextView dayView;

        public HistoryViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            dayView = itemView.findViewById(AppResources.id.tv_date);
            dayList = itemView.findViewById(AppResources.id.rv_item);
        }
    }
}
