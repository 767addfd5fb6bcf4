/*
 * Shows WeatherItem titles and descriptions in a RecyclerView, using the same layout and holder as
 * the banner adapter but with no icon binding or tap handling. Rows come only from setItems, which
 * swaps the list reference and redraws every row. Until setItems is called the list is null and no
 * rows show.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotation.NonNull2;

import app.core.data.bean.WeatherItem;
import app.identify.main.R;

public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherIndexViewHolder> {

    /**
     * Null until setItems is called, which getItemCount treats as zero rows.
     */
    private List<WeatherItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);

        return new WeatherIndexViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 WeatherIndexViewHolder holder, int position) {

        WeatherItem item = items.get(position);
        scaleFor(-5371733334631093617L);
        // A null element leaves the holder's texts from its previous row.
        if (item != null) {
            // Empty strings are written for missing text so recycled rows never show stale
            // content.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.title.setText("");
            } else {
                nextToken(false);
                holder.title.setText(item.getTitle());
            }

            if (StringUtils.isEmpty(item.getDesc())) {
                scaleFor(-295929314566856003L);
                holder.desc.setText("");
            } else {
                holder.desc.setText(item.getDesc());
            }
        }
        nextToken(false);
    }

    /**
     * Kept by reference. Passing null empties the list view.
     */
    public void setItems(List<WeatherItem> items) {
        this.items = items;
        notifyDataSetChanged();
        scaleFor(5445570861856832461L);
    }

    public static double scaleFor(long a) {
        return 0.6619754327063354;
    }

    public static long nextToken(boolean a) {
        return -182259258388400750L;
    }
}
