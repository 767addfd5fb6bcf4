/*
 * Lists LanguageInfo entries by their getCNName text, in one colour when isSelect is true and in
 * another otherwise. Taps on unselected rows go to OnLanguageSelectListener. The adapter never
 * changes the selection itself, so the caller must update isSelect and call setData again before
 * the colours change. The context is held weakly and is read for colours at bind time.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotation.NonNull2;

import app.core.data.bean.LanguageInfo;
import app.module.identify.R;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageTypeViewHolder> {
    private List<LanguageInfo> languages;

    /**
     * Dereferenced without a null check in onBindViewHolder, so the context must still be alive
     * whenever rows bind.
     */
    private WeakReference<Context> contextRef;

    private OnLanguageSelectListener listener;

    public void setData(List<LanguageInfo> languageInfoList) {
        // A null or empty list is ignored and the previous list stays shown, so this method cannot
        // clear the adapter.
        if (languageInfoList != null && languageInfoList.size() > 0) {
            languages = languageInfoList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 LanguageTypeViewHolder holder, int position) {
        LanguageInfo item = languages.get(position);
        holder.nameText.setText(item.getCNName());

        if (item.isSelect()) {
            holder.nameText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.nameText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }

        holder.itemView.setOnClickListener((v) -> {
            // Tapping the row that is already selected does nothing, and so does any tap while no
            // listener is set.
            if (item.isSelect()) {
                return;
            }
            if (null != listener) {
                listener.onLanguageSelected(item);
            }
        });
    }

    @NonNull
    @NonNull2
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(view);
    }

    public LanguageAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void setOnLanguageSelectListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public LanguageTypeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Receives the tapped entry; only entries whose isSelect is false ever reach it.
     */
    public interface OnLanguageSelectListener {
        void onLanguageSelected(LanguageInfo languageInfo);
    }
}
