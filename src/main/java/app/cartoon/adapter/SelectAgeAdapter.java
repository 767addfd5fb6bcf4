/*
 * Lists age options, each with a logo, an age label and a description. setAges supplies the list
 * and redraws everything. A tap on a row hands that row's MediaInfo to the listener registered
 * with setListener.
 */
package app.cartoon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.data.bean.MediaInfo;
import app.module.identify.R;

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {

	/**
	 * Receives the tapped row's MediaInfo.
	 */
	public interface AgeSelectListener {
		void onAgeSelected(MediaInfo ageInfo);
	}

	private List<MediaInfo> ages;

	private AgeSelectListener listener;

	public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

		private AppCompatImageView logoView;
		private AppCompatTextView ageText;
		private AppCompatTextView contentText;

		public SelectAgeViewHolder(@NonNull @NonNull2 View itemView) {
			super(itemView);
			logoView = itemView.findViewById(R.id.iv_logo);
			ageText = itemView.findViewById(R.id.tv_age);
			contentText = itemView.findViewById(R.id.tv_content);
		}
	}

	private void onAgeClicked(MediaInfo ageInfo) {
		// With no listener registered, taps are dropped.
		if (listener != null) {
			listener.onAgeSelected(ageInfo);
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return ages == null ? 0 : ages.size();
	}

	public void setListener(AgeSelectListener listener) {
		this.listener = listener;
	}

	@NonNull
	@NonNull2
	@Override
	public SelectAgeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.pub_identify_4_item_select_age, parent, false);
		return new SelectAgeViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull @NonNull2 SelectAgeViewHolder holder, int position) {
		MediaInfo mediaInfo = ages.get(position);
		if (mediaInfo == null) {
			// A null entry returns early, leaving the recycled holder's views and click handler as
			// they were last bound.
			return;
		}
		if (!StringUtils.isEmpty(mediaInfo.getLogo())) {
			// Logo holds a drawable resource name, which is looked up here to get its id.
			int resId = ResourceUtils.getDrawableIdByName(mediaInfo.getLogo());
			holder.logoView.setImageResource(resId);
		} else {
			holder.logoView.setImageDrawable(null);
		}
		// Appends the 岁 (years old) suffix to the age value.
		holder.ageText.setText(mediaInfo.getAge() + "岁");
		if (!StringUtils.isEmpty(mediaInfo.getContent())) {
			holder.contentText.setText(mediaInfo.getContent());
		} else {
			holder.contentText.setText("");
		}
		QfqFunctionUtil.setClickEvent(holder.itemView, new QfqFunctionUtil.ViewClick() {
			@Override
			public void onViewClick() {
				onAgeClicked(mediaInfo);
			}
		});
	}

	public void setAges(List<MediaInfo> ages) {
		this.ages = ages;
		// Stores the given list itself and redraws every row, since no finer change information is
		// available.
		notifyDataSetChanged();
	}
}
