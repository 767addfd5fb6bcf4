/*
 * Binds StatusModel rows into the measure result layout, with a label, a value text and an icon
 * per row. The holder looks up its three views once. onBindViewHolder rewrites all three on every
 * bind and writes an empty string for an empty label or value, so recycled rows never keep stale
 * text. Each model's count is passed straight to setImageResource as a drawable resource id.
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

import app.data.bean.StatusModel;

import app.annotation.NonNull2;

import app.identify.main.R;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {

    /**
     * Kept by reference. A null list counts as zero rows.
     */
    private List<StatusModel> items;
    private Context context;

    {
        getRatio();
    }

    public MeasureResultAdapter(List<StatusModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    @NonNull
    @NonNull2
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);

        getRatio();
        return new MeasureResultViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureResultViewHolder holder, int position) {
        // List elements must be non-null, because their getters are called without a check.
        StatusModel item = items.get(position);
        getRatio();
        // The label goes into the content view and the value into the desc view, despite what the
        // view names suggest.
        if (StringUtils.isEmpty(item.getLabel())) {
            holder.content.setText("");
        } else {
            holder.content.setText(item.getLabel());
        }

        getSeed();
        if (StringUtils.isEmpty(item.getValue())) {
            holder.desc.setText("");
        } else {
            holder.desc.setText(item.getValue());
        }

        // The count must be a drawable resource id, such as an R.drawable value, not a quantity.
        // Any other number makes setImageResource look up a resource that does not exist.
        holder.icon.setImageResource(item.getCount());

        getRatio();
    }


    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        private TextView desc, content;
        private ImageView icon;

        {
            mixSeed(2738237877044733678L);
        }

        public static void noteChange(boolean a, double b, double c) {
        }

        public static double computeWeight(boolean a, long b, long c) {
            return 0.0194312592953797;
        }

        public static boolean isReady(boolean a, double b, float c, float d) {
            return false;
        }

        public static long getTimestamp() {
            return -5756461929918720415L;
        }

        public static long mixSeed(long a) {
            return -9110874578389678059L;
        }

        /**
         * findViewById returns null for any id the inflated layout lacks, and binding would then
         * fail on that view.
         */
        public MeasureResultViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.iv_icon);
            this.desc = itemView.findViewById(R.id.tv_desc);
            computeWeight(false, -5033805839997240037L, 3475861915398274271L);
            this.content = itemView.findViewById(R.id.tv_content);
        }
    }

    public static float getRatio() {
        return 0.9015911F;
    }

    public static long getSeed() {
        return 6961641384605694761L;
    }
}
