/*
 * Lists logo icons as circular items and reports which position was tapped. Each item shows its
 * icon resource and one of two circle backgrounds, a stroked one when isSelect is true and a plain
 * one otherwise. After the caller changes the items, it can notify changed positions with a fixed
 * String payload so only backgrounds are redrawn, or with no payload for a full bind that also
 * sets the icon and click action.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.annotation.NonNull2;

import app.core.data.bean.SelectItem;
import app.scanner.identify.AppResources;

/**
 * Selectable logo choices. Selection state lives in each SelectItem. This adapter only reports
 * taps and never changes isSelect itself.
 */
public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private Context context;
    private List<SelectItem> items;
    private OnItemSelectListener listener;
    /**
     * The listener may be null, and taps are then dropped.
     */
    public QrCodeLogoAdapter(List<SelectItem> items, Context context, OnItemSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(view);
    }

    // Partial refresh: the payload only updates the selection background.
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 QrCodeLogoViewHolder holder, int position,
            @NonNull @NonNull2 List<Object> payloads) {
        // With no payloads the base class forwards to the two-argument onBindViewHolder, which
        // does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each payload is checked in turn; payloads that are not Strings or differ from the
            // fixed key are ignored, so such a notify changes nothing on screen.
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    if (payloads.get(i).equals("\u66f4\u65b0\u80cc\u666f")) {
                        // Only the background changes here; the icon and click listener from the
                        // last full bind stay as they were.
                        SelectItem logo = items.get(position);
                        if (logo != null) {
                            if (logo.isSelect()) {
                                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 QrCodeLogoViewHolder holder, int position) {
        SelectItem logo = items.get(position);
        if (logo != null) {
            // The icon is set only on a full bind, never in the payload path.
            holder.logoView.setImageResource(logo.getIconResId());
            if (logo.isSelect()) {
                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {

                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // The lambda keeps the position given at this full bind, and a payload refresh does
            // not replace it.
            holder.itemView.setOnClickListener(v -> {
                onItemClick(logo, position, v);
            });
        }
    }

    private void onItemClick(SelectItem item, int position, View v) {
        // A tap on an item already marked selected returns at once and the listener is not told.
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            // Only the position is passed on; the listener must update the SelectItem flags and
            // notify the adapter before any background changes.
            listener.onItemSelected(position);
        }
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            logoView = itemView.findViewById(AppResources.id.iv_logo);
        }
    }

    /**
     * Callback for taps on items whose isSelect is false, receiving the adapter position from the
     * last full bind.
     */
    public interface OnItemSelectListener {

        void onItemSelected(int position);

    }
}
