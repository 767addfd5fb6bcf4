/*
 * Shows help lines, each ending in a 16dp icon and carrying a short red run that starts at
 * character 8. The icon comes from a " img" suffix whose last three characters are covered by an
 * image span. setItems swaps the list and the highlight flag together and rebinds every row. The
 * flag affects only the length of row 0's red run.
 */
package app.identify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotation.NonNull2;

import text.span.CenteredImageSpan;

import app.module.identify.R;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {
    private List<String> helpItems;

    private Context context;

    private boolean hasHighlight;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return helpItems == null ? 0 : helpItems.size();
    }

    @NonNull
    @NonNull2
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureHelpViewHolder holder, int position) {
        // The suffix supplies the three characters that the image span covers at the end of the
        // text.
        String text = helpItems.get(position) + " img";
        if (StringUtils.isEmpty(text)) {
            holder.contentText.setText("");
        } else {
            int length = 2;
            // The red run is normally 2 characters long, or 4 for row 0 when highlight is false.
            // For example, "ABCDEFGHIJKL" becomes a 16-character text, and the run covers "IJ" or
            // "IJKL".
            if (!hasHighlight && position == 0) {
                length = 4;
            }

            // The red run is clipped to the text length, so a short item still shows its text.
            try {
                // 设置文字颜色为红色
                SpannableString spannableString = new SpannableString(text);
                ForegroundColorSpan redColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626));
                spannableString.setSpan(redColorSpan, Math.min(8, text.length()), Math.min(length + 8, text.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                Drawable drawable = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                // An ImageSpan draws at the drawable's bounds, so a 16dp square is set here.
                drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                spannableString.setSpan(imageSpan, text.length() - 3, text.length(), 1);

                holder.contentText.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setItems(List<String> items, boolean highlight) {
        // The flag and the list are both stored before notifyDataSetChanged, so the rebind sees
        // both.
        this.hasHighlight = highlight;
        helpItems = items;
        notifyDataSetChanged();
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public MeasureHelpViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
