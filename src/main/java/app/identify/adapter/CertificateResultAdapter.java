/*
 * Shows a list of CertificateResult entries, each row inflated from one layout with a description
 * text and a content text. setItems supplies the list and redraws every row, and until it gets a
 * non-null list the adapter reports zero rows. Binding reads the entry at the position and writes
 * both texts, using an empty description or a fixed placeholder content when a field is empty.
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

import app.annotation.NonNull2;

import app.core.data.bean.CertificateResult;
import app.scanner.identify.AppResources;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {

    /**
     * Stays null until setItems receives a non-null list, and getItemCount reads null as zero
     * rows.
     */
    private List<CertificateResult> items;

    @NonNull
    @NonNull2
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 CertificateResultViewHolder holder, int position) {
        CertificateResult certificateResult = items.get(position);
        // A null entry leaves the holder's texts as they were from its previous bind.
        if (certificateResult != null) {
            // Both branches set the text, so a recycled holder never keeps another row's
            // description.
            if (!StringUtils.isEmpty(certificateResult.getDesc())) {
                holder.descView.setText(certificateResult.getDesc());
            } else {
                holder.descView.setText("");
            }
            if (!StringUtils.isEmpty(certificateResult.getContent())) {
                holder.contentView.setText(certificateResult.getContent());
            } else {
                // Null or empty content shows a fixed placeholder rather than a blank.
                holder.contentView.setText("未知");
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CertificateResult> strings) {
        // A null argument is ignored, so the current list and screen stay as they are and the list
        // cannot be cleared through this method.
        if (strings != null) {
            items = strings;
            notifyDataSetChanged();
        }
    }

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }
    }
}
