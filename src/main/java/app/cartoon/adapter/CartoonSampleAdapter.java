/*
 * Lists the cartoon style samples as image tiles, highlighting the selected sample with a stroked
 * background and a visible overlay layer. Selection state lives in each CartoonSample. The adapter
 * only reads it: a tap on a sample that is not yet selected is passed to the SampleSelectListener
 * as a position. A full bind redraws image, highlight and index label. A partial bind that carries
 * the matching string payload redraws only the highlight, so the owner can refresh selection
 * without rebinding the images.
 */
package app.cartoon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.data.bean.CartoonSample;
import app.module.identify.ui.widget.ContentImageView;
import app.module.identify.R;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

	/**
	 * Receives the position of a tapped sample that wasn't already selected.
	 */
	public interface SampleSelectListener {
		void onSampleSelected(int index);
	}

	public class SampleViewHolder extends RecyclerView.ViewHolder {

		public ConstraintLayout root;
		public ContentImageView contentImage;
		public LinearLayout selectedLayer;
		public TextView indexText;
		/**
		 * Constraint set cloned from the row's root; overlay visibility is changed through it and
		 * then applied, so ConstraintLayout keeps the change.
		 */
		public ConstraintSet constraints;

		public SampleViewHolder(@NonNull @NonNull2 View itemView) {
			super(itemView);
			root = itemView.findViewById(R.id.cl_parent);
			contentImage = itemView.findViewById(R.id.iv_content);
			selectedLayer = itemView.findViewById(R.id.ll_selected);
			indexText = itemView.findViewById(R.id.tv_content);
			constraints = new ConstraintSet();
			// Cloning once here lets each bind edit the set and apply it without rebuilding it.
			constraints.clone(root);
		}
	}

	private List<CartoonSample> samples;

	private Context context;

	private SampleSelectListener listener;

	public CartoonSampleAdapter(Context context, List<CartoonSample> samples,
								SampleSelectListener listener) {

		this.samples = samples;
		this.context = context;
		this.listener = listener;
	}

	private void selectSample(CartoonSample sample, int position) {
		// A tap on the current selection is ignored, so the listener only hears of changes. The
		// adapter never updates isSelect itself; the listener must do that and notify.
		if (sample.isSelect()) {
			return;
		}
		if (listener != null) {
			listener.onSampleSelected(position);
		}
	}

	@Override
	public int getItemCount() {
		// A null sample list counts as empty.
		return samples == null ? 0 : samples.size();
	}

	@Override
	public void onBindViewHolder(@NonNull @NonNull2 SampleViewHolder holder, int position) {
		CartoonSample sample = samples.get(position);
		holder.contentImage.setImageResource(sample.getResId());
		if (sample.isSelect()) {//选中状态
			holder.root.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
			holder.constraints.setVisibility(holder.selectedLayer.getId(), View.VISIBLE);
		} else {//非选中状态
			holder.root.setBackground(null);
			holder.constraints.setVisibility(holder.selectedLayer.getId(), View.INVISIBLE);
		}
		//绑定索引数据
		String indexString = String.format(context.getResources().getString(R.string.pub_identify_simple), position + 1);
		if (!StringUtils.isEmpty(indexString)) {
			holder.indexText.setText(indexString);
		} else {
			holder.indexText.setText("");
		}
		// Applies the visibility chosen above; without this the overlay would keep its previous
		// state.
		holder.constraints.applyTo(holder.root);
		//点击事件
		QfqFunctionUtil.setClickEvent(holder.itemView, new QfqFunctionUtil.ViewClick() {
			@Override
			public void onViewClick() {
				// Passes the position from this bind.
				selectSample(sample, position);
			}
		});
	}

	@NonNull
	@NonNull2
	@Override
	public SampleViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample,
				parent, false);
		SampleViewHolder holder = new SampleViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull @NonNull2 SampleViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
		if (payloads.isEmpty()) {
			// With no payload, the base adapter falls back to the full two-argument bind.
			super.onBindViewHolder(holder, position, payloads);
		} else {
			CartoonSample sample = samples.get(position);
			for (Object payload : payloads) {
				if (payload instanceof String) {
					String payloadString = (String) payload;
					// Only this exact string payload triggers the cheap redraw; any other payload
					// is ignored, leaving the row unchanged.
					if (payloadString.equals("更新选中状态")) {
						if (sample.isSelect()) {
							holder.root.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
							holder.constraints.setVisibility(holder.selectedLayer.getId(), View.VISIBLE);
						} else {
							holder.root.setBackground(null);
							holder.constraints.setVisibility(holder.selectedLayer.getId(), View.INVISIBLE);
						}
						holder.constraints.applyTo(holder.root);
					}
				}
			}
		}
	}
}
