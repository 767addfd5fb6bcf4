/*
 * Binds LocationBean entries into a RecyclerView, inflating each row from the layout resource that
 * the bean reports as its view type. Row 0 shows either the current city name or a fixed
 * placeholder label with a location icon. The icon is toggled through a ConstraintSet cloned once
 * per holder and pushed back to the layout after each change. A partial rebind carrying the
 * payload "更新定位信息" refreshes only type-1 rows in that same way. setCities replaces the whole list
 * and redraws the grid.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.metrics2.Listener;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.data.bean.LocationBean;
import app.module.identify.R;

/**
 * City grid. Position 0 is the location entry and the other rows show location names. A click
 * passes the row's LocationBean to the listener.
 */
public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    /**
     * Null until setCities runs; getItemCount then reports 0, so no bind reaches cities.get.
     */
    private List<LocationBean> cities;
    /**
     * May stay null, in which case notifyCityClicked drops the click.
     */
    private Listener listener;

    @NonNull
    @NonNull2
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // viewType is the value from LocationBean.getViewType(), inflated directly as a layout
        // resource.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new HotCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HotCityViewHolder holder, int position) {
        LocationBean item = cities.get(position);
        // A null entry returns before any text or click handler is set for this holder.
        if (item == null) {
            return;
        }
        if (position == 0) {
            // An empty city name shows the icon and the placeholder label; a filled one hides the
            // icon and shows the name.
            if (StringUtils.isEmpty(item.getCityName())) {
                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                holder.nameText.setText("定位");
            } else {
                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                holder.nameText.setText(item.getCityName());
            }
            // Visibility was only changed in the ConstraintSet copy, so nothing reaches the screen
            // until applyTo runs.
            holder.constraintSet.applyTo(holder.parentLayout);
        } else {
            if (StringUtils.isEmpty(item.getLocationName())) {
                // Clearing the text on an empty name stops a recycled holder from keeping an older
                // row's name.
                holder.nameText.setText("");
            } else {
                holder.nameText.setText(item.getLocationName());
            }
        }

        // The handler is reattached on every bind so it captures this row's item rather than the
        // holder's previous one.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyCityClicked(item);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HotCityViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payloads the base class falls back to the two-argument bind, so a plain
            // notify does a full rebind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object object : payloads) {
                if (object instanceof String) {
                    String message = (String) object;
                    if (StringUtils.isEmpty(message)) {
                        continue;
                    }
                    // Only this exact string is acted on. Unlike the full bind, rows are chosen by
                    // getType() == 1 rather than by position 0.
                    if (message.equals("更新定位信息")) {
                        LocationBean item = cities.get(position);
                        if (item == null || item.getType() != 1) {
                            continue;
                        }

                        if (StringUtils.isEmpty(item.getCityName())) {
                            holder.nameText.setText("定位");
                            holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                        } else {
                            holder.nameText.setText(item.getCityName());
                            holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                        }
                        holder.constraintSet.applyTo(holder.parentLayout);
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (cities != null) {
            // The value returned here becomes the layout id in onCreateViewHolder, so
            // getViewType() must give a valid layout resource.
            return cities.get(position).getViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public void setCities(List<LocationBean> list) {
        // The list is kept by reference, so later outside edits show only after another notify.
        cities = list;
        notifyDataSetChanged();
    }

    public void setOnCityClickListener(Listener listener) {
        this.listener = listener;
    }

    private void notifyCityClicked(LocationBean city) {
        if (listener != null) {
            listener.onEvent(city);
        }
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView locationIcon;
        public ConstraintLayout parentLayout;
        public ConstraintSet constraintSet;

        public HotCityViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            nameText = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);
            constraintSet = new ConstraintSet();
            // Cloned once from the inflated layout; every later visibility change edits this copy
            // and is then applied back.
            constraintSet.clone(parentLayout);
        }
    }
}
