/*
 * Shows a grid of saved task images, one cover per TaskItem, and opens a detail screen when a
 * cover is tapped. The list is given to the constructor and no method here replaces it. Binding
 * decodes the image file whose path is kept in each item's description and attaches a click action
 * that calls openDetail with the bound item. openDetail writes the item to SimpleCache before
 * starting HistoryDetailActivity, and that write has to come first.
 */
package app.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.util.SimpleCache;

import app.annotation.NonNull2;

import app.dao.TaskItem;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.guide.RoundImageView;
import app.identify.camera.HistoryDetailActivity;
import app.scanner.identify.AppResources;

public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

    private Context context;
    private List<TaskItem> items;

    public HistoryCoverAdapter2(Context context, List<TaskItem> items) {
        this.context = context;
        this.items = items;
    }

    // The detail screen reads the selected item from the shared cache.
    private void openDetail(TaskItem taskItem) {
        // Every tap writes the same key, so the cache holds only the most recently tapped item.
        SimpleCache.getInstance().put("HISTORY_DETAIL_DATA", taskItem);
        // The intent sets no flags, and Android needs FLAG_ACTIVITY_NEW_TASK to start an activity
        // from a non-Activity context, so the constructor should receive an Activity.
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @NonNull
    @NonNull2
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty grid.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryCoverItemViewHolder holder, int position) {
        TaskItem taskItem = items.get(position);
        if (taskItem != null) {
            // Any Exception while setting the cover is printed and swallowed, so the click action
            // below is still attached.
            try {
                // An empty image path clears the cover so a reused holder does not keep another
                // item's image.
                if (StringUtils.isEmpty(taskItem.getDescription())) {
                    holder.cover.setImageDrawable(null);
                } else {
                    // The description holds the saved image's file path. A null result clears the
                    // cover.
                    Bitmap bitmap = BitmapFactory.decodeFile(taskItem.getDescription());
                    if (bitmap != null) {
                        holder.cover.setImageBitmap(bitmap);
                    } else {
                        holder.cover.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda captures the taskItem bound here, so a tap opens the item this holder
            // showed when it was last bound.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(taskItem));
        }
    }


    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView cover;

        public HistoryCoverItemViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            cover = itemView.findViewById(AppResources.id.iv_cover);
        }
    }
}
