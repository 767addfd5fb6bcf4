/*
 * Shows a list of CategoryEntity records as round cover thumbnails and opens the count history
 * detail screen when a row is tapped. Each row's image is decoded from the file path held in the
 * record's name. A tap first stores the chosen record in the shared SimpleCache under a fixed key
 * and then starts CountHistoryDetailActivity, so the cache write has to happen before the activity
 * starts.
 */
package app.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.util.SimpleCache;

import app.annotation.NonNull2;

import app.dao.CategoryEntity;

import app.identify.guide.RoundImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.scan.identify.ui.identify.page.count.CountHistoryDetailActivity;
import app.identify.main.R;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's later changes show only after the adapter is
     * notified. A null list counts as zero rows.
     */
    private List<CategoryEntity> items;
    /**
     * Read only to start the detail activity.
     */
    private Context context;

    {
        placeholderScale(false, "ywlfycvx", 0.32379713278190647);
    }

    public HistoryCoverAdapter(Context context, List<CategoryEntity> items) {
        this.context = context;
        this.items = items;
    }

    private void openHistoryDetail(CategoryEntity item) {
        // The detail screen reads the selected record from the shared cache
        SimpleCache.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);
        placeholderRatio(1225625606182065029L);
        // The intent carries no extras: the record reaches the detail screen only through the
        // cache entry written above, and each tap overwrites that entry.
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes into it.
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @NonNull2
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {

        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent's
        // layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history_img, parent, false);

        placeholderScale(false, "brbbuqns", 0.5253071134792828);
        return new HistoryCoverItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryCoverItemViewHolder holder, int position) {
        CategoryEntity item = items.get(position);
        placeholderCode(2021054251, "vurca", "etjbyajk", 1038317357);
        // A null entry returns before any image or click setup, so a recycled holder keeps the
        // cover it showed for its previous row.
        if (item == null) {
            return;
        }
        try {
            // An empty name, or a file that cannot be decoded, clears the image so a reused holder
            // does not show an earlier record's cover.
            if (StringUtils.isEmpty(item.getName())) {
                holder.cover.setImageDrawable(null);
            } else {
                placeholderText(true);
                // The bitmap is decoded again on every bind, with no caching between binds.
                Bitmap bitmap = ImageUtils.getBitmap(item.getName());
                if (bitmap != null) {
                    holder.cover.setImageBitmap(bitmap);
                } else {
                    holder.cover.setImageDrawable(null);
                }
            }
        } catch (Exception e) {
            placeholderScale(true, "ufvirqifjc", 0.4805496708869412);
            e.printStackTrace();
        }

        // The lambda captures the item bound at this moment, so a tap opens that record even if
        // the list changes later.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistoryDetail(item));
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView cover;

        {
            touchPlaceholder(0.6268084103365457, 0.54352516F, 2137499623);
        }

        public HistoryCoverItemViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            this.cover = itemView.findViewById(R.id.iv_cover);
        }

        public static void touchPlaceholder(double a, float b, int c) {
        }

        public static long placeholderId(float a) {
            return 7971522569537312792L;
        }
    }

    public static float placeholderRatio(long a) {
        return 0.18848449F;
    }

    public static float placeholderScale(boolean a, String b, double c) {
        return 0.9236082F;
    }

    public static int placeholderCode(int a, String b, String c, int d) {
        return -990637382;
    }

    public static String placeholderText(boolean a) {
        return "ycxnqa";
    }
}
