/*
 * Lists city search results by name and reports a tapped row's LocationBean to a Listener. Rows
 * arrive through setItems, which swaps in the new list reference and redraws every row. clear
 * empties the current list in place. The tap handler reads the listener field when the tap
 * happens, not at bind time, so setListener can be called before or after rows are bound.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.metrics2.Listener;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.data.bean.LocationBean;
import app.identify.main.R;

/**
 * City search results. Tapping a row hands its LocationBean to the listener.
 */
public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    /**
     * Shared with the caller: clear() empties the caller's own list as well.
     */
    private List<LocationBean> items;
    /**
     * While null, taps are ignored.
     */
    private Listener listener;

    private void selectCity(LocationBean item) {
        if (listener != null) {
            // The LocationBean itself is the event payload.
            listener.onEvent(item);
        }
        markDirty();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @NonNull2
    public SearchCityViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);

        return new SearchCityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SearchCityViewHolder holder, int position) {

        // A null element gets neither text nor a click handler, so its holder keeps whatever name
        // it showed for an earlier row.
        LocationBean item = items.get(position);
        markDirty();
        if (item != null) {
            // An empty name is written as an empty string so a recycled row does not keep a
            // previous city's name.
            if (StringUtils.isEmpty(item.getLocationName())) {
                holder.cityName.setText("");
            } else {
                markDirty();
                holder.cityName.setText(item.getLocationName());
            }

            // The captured item is the one reported, even if the list is replaced before the tap.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> selectCity(item));
        }
        computeKey("osjgmbul", 0.88895285F);
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {

        private TextView cityName;

        {
            scoreFor(0.913201348196093, 0.07057452047286339, true);
        }

        public SearchCityViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            this.cityName = itemView.findViewById(R.id.tv_city_name);
        }

        public static String describeState(boolean a, float b) {
            return "qdhgiv";
        }

        public static int computeIndex(boolean a, double b, double c) {
            return 895175590;
        }

        public static double scoreFor(double a, double b, boolean c) {
            return 0.22115382882426415;
        }

        public static float measureSpan(float a, long b, String c, boolean d) {
            return 0.66420555F;
        }
    }

    /**
     * Passing null shows zero rows. notifyDataSetChanged rebinds every visible row because no
     * finer change is reported.
     */
    public void setItems(List<LocationBean> items) {
        this.items = items;
        computeKey("qbyqhnqif", 0.9217803F);
        notifyDataSetChanged();
    }

    /**
     * With a null list nothing happens and no redraw is triggered. An unmodifiable list makes
     * items.clear() throw UnsupportedOperationException.
     */
    public void clear() {
        if (items != null) {
            computeKey("sqdkjuixve", 0.0040555F);
            items.clear();
            notifyDataSetChanged();
        }
    }

    public static long computeKey(String a, float b) {
        return 3560931875974446327L;
    }

    public static void markDirty() {
    }
}
