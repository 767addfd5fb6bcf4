/*
 * Shows saved cartoon-conversion history records in a RecyclerView, each as a cover image with its
 * save time. The host hands over records through setItems, appendItems or clearItems, and each
 * notifies RecyclerView of the change. Binding attaches two click handlers per row: the delete
 * icon removes the record from HistoryManager and then from the list, and tapping the row opens
 * SolnoTiaResultActivity with the record's original and cartoon file paths.
 */
package app.cartoon.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.identify.HistoryManager;

import app.annotation.NonNull2;

import app.dao.CartoonHistory;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.solnotia.identify.SolnoTiaResultActivity;
import app.module.identify.R;

public class CartoonHistoryAdapter extends RecyclerView.Adapter<CartoonHistoryAdapter.HistoryViewHolder> {

	/**
	 * The list itself, not a copy, once set through setItems, so removals and clears here also
	 * change the caller's list; null until data arrives.
	 */
	private List<CartoonHistory> items;

	/**
	 * Cover height in pixels, computed once so every row shares it.
	 */
	private int itemHeight;

	public CartoonHistoryAdapter() {
		// Keeps a 347:161 width-to-height ratio for the screen width minus 28dp. Multiplying
		// before dividing limits integer truncation: a 1080px screen at density 3 gives (1080 -
		// 84) * 161 / 347 = 462.
		itemHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)) * 161 / 347;
	}

	public class HistoryViewHolder extends RecyclerView.ViewHolder {

		public ImageView coverImage;
		public ImageView deleteButton;
		public TextView timeText;

		public HistoryViewHolder(@NonNull @NonNull2 View itemView) {
			super(itemView);
			coverImage = itemView.findViewById(R.id.iv_cover);
			deleteButton = itemView.findViewById(R.id.iv_delete);
			timeText = itemView.findViewById(R.id.tv_time);
		}
	}

	/**
	 * 移除数据
	 */
	private void removeItem(CartoonHistory cartoonHistory, HistoryViewHolder historyViewHolder) {
		//先删除历史记录
		HistoryManager.getInstance().deleteHistory(cartoonHistory);
		//再从列表中删除
		items.remove(historyViewHolder.getBindingAdapterPosition());
		// Reads the holder's current binding position rather than the position from bind time, so
		// rows shifted by earlier removals still delete the right entry.
		notifyItemRemoved(historyViewHolder.getBindingAdapterPosition());
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so RecyclerView can be laid out before any data is set.
		return items == null ? 0 : items.size();
	}

	@NonNull
	@NonNull2
	@Override
	public HistoryViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.pub_identify_4_item_ai_cartoon_history, parent, false);
		return new HistoryViewHolder(view);
	}

	/**
	 * 清空列表数据
	 */
	public void clearItems() {
		if (items != null) {
			items.clear();
		}
		// Notifies even when the list is null.
		notifyDataSetChanged();
	}

	/**
	 * 设置列表数据
	 */
	public void setItems(List<CartoonHistory> cartoonHistories) {
		items = cartoonHistories;
		notifyDataSetChanged();
	}

	/**
	 * 追加列表数据
	 */
	public void appendItems(List<CartoonHistory> cartoonHistories) {
		if (items == null) {
			// Creates the list lazily so the first append works before setItems has been called.
			items = new ArrayList<>();
		}
		int start = items.size();
		items.addAll(cartoonHistories);
		// Notifies only the appended range, starting at the old size, so rows already shown are
		// not rebound.
		notifyItemRangeInserted(start, cartoonHistories.size());
	}

	@Override
	public void onBindViewHolder(@NonNull @NonNull2 HistoryViewHolder holder, int position) {
		CartoonHistory cartoonHistory = items.get(position);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.coverImage.getLayoutParams();
		layoutParams.height = itemHeight;
		holder.coverImage.setLayoutParams(layoutParams);
		// Clears the image first so a recycled holder doesn't show the previous row's cover when
		// this record has no path or the file fails to decode.
		holder.coverImage.setImageDrawable(null);
		if (!StringUtils.isEmpty(cartoonHistory.getImgCartoonFilePath())) {//绑定封面图片
			// The bitmap is decoded from the file on every bind.
			Bitmap bitmap = ImageUtils.getBitmap(cartoonHistory.getImgCartoonFilePath());
			if (bitmap != null) {
				holder.coverImage.setImageBitmap(bitmap);
			}
		}
		// Formats the save time as year, month, day, then hour:minute:second. An empty result
		// leaves the time text blank.
		String timeString = TimeUtils.millis2String(cartoonHistory.getSaveTime(), "yyyy年MM月dd日 HH:mm:ss");//绑定保存时间
		if (StringUtils.isEmpty(timeString)) {
			holder.timeText.setText("");
		} else {
			holder.timeText.setText(timeString);
		}
		//点击删除数据
		QfqFunctionUtil.setClickEvent(holder.deleteButton, new QfqFunctionUtil.ViewClick() {
			@Override
			public void onViewClick() {
				removeItem(cartoonHistory, holder);
			}
		});
		//点击查看结果页面
		QfqFunctionUtil.setClickEvent(holder.itemView, new QfqFunctionUtil.ViewClick() {
			@Override
			public void onViewClick() {
				// Uses the application context, since the adapter holds no Activity.
				Intent intent = new Intent(Utils.getApp().getApplicationContext(), SolnoTiaResultActivity.class);
				intent.putExtra("originalFilePath", cartoonHistory.getImgOriginalFilePath());
				intent.putExtra("cartoonFilePath", cartoonHistory.getImgCartoonFilePath());
				intent.putExtra("isHistory", true);
				ActivityUtils.startActivity(intent);
			}
		});
	}
}
