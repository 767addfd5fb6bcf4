/*
 * Feeds a RecyclerView with a grid of GridItem rows whose layout, column span, background, icon,
 * texts and "new" label all come from each item, and styles them according to a mode fixed at
 * construction. getItemViewType returns the item's view type and onCreateViewHolder inflates it as
 * a layout id. The span lookup installed on attach reads the same list, so setItems drives layout,
 * sizing and binding together. Each holder keeps its own ConstraintSet, which binding edits and
 * reapplies. A tap reports only the item's integer type to the OnTypeClickListener.
 */
package app.identify.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.data.bean.GridItem;
import app.pub.identify.R;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    /**
     * Null counts as zero rows; otherwise each element supplies its own layout id, span,
     * background, icon, title and description.
     */
    private List<GridItem> items;
    /**
     * Held weakly and read only to fetch colour resources during binding in modes 3 and 5.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * Selects the styling branch in onBindViewHolder: 2, 3, 5 and 6 have their own branches, while
     * 1 and any other value run only the steps shared by all modes.
     */
    private int mode = 1;
    private OnTypeClickListener listener;

    public IdentifyTypeAdapter(Fragment mFragment, int mode, OnTypeClickListener listener) {
        this.fragmentRef = new WeakReference<>(mFragment);
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * Keeps the given list and redraws every row; passing null leaves an empty grid.
     */
    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnTypeClickListener {
        void onTypeClick(int type);
    }

    /**
     * With no listener the tap is dropped; otherwise only the item's type number is passed on.
     */
    private void notifyTypeClicked(GridItem bean) {
        if (listener != null) {
            listener.onTypeClick(bean.getType());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no items the base view type is returned; otherwise it is the item's own view type,
        // which onCreateViewHolder inflates as a layout id.
        if (items==null || items.size()<=0){
            return super.getItemViewType(position);
        }
        return items.get(position).getViewType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only if a GridLayoutManager is already set when the adapter is
        // attached. Each item's span is the number of columns it covers, e.g. span 2 in a 4-column
        // grid fills half a row.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (items==null){
                        return 0;
                    }
                    return items.get(position).getSpan();
                }
            });
        }
    }

    /**
     * Each view may be missing from a given item layout, so each is null-checked when bound. The
     * ConstraintSet is cloned once from cl_parent and kept for the holder's life, so edits made in
     * one bind persist until a later bind overrides them.
     */
    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, descView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;
        private TextView newLabel;
        private ConstraintSet constraintSet;
        public IdentifyTypeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            newLabel = itemView.findViewById(R.id.tv_new_label);
            if (parentLayout!=null){
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
        }
    }



    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IdentifyTypeViewHolder holder, int position) {
        GridItem typeBean = items.get(position);
        // Mode 3: white title and the item's background, which is set even when the background id
        // is zero.
        if (mode==3){
            if (holder.titleView!=null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.parentLayout!=null){
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(typeBean.getBgResId()));
            }
        }else if(mode==2){
            // Mode 2: background plus an icon width:height ratio of 349:199 for type 7 and 236:208
            // otherwise. With the "w," prefix the width is the side derived, so under
            // match-constraint sizing a 199px-high icon becomes 349px wide.
            if (holder.parentLayout!=null){
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(typeBean.getBgResId()));
                if (holder.constraintSet!=null) {
                    if (typeBean.getType() == 7) {
                        holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.constraintSet.applyTo(holder.parentLayout);
                }
            }

        } else if (mode==5){
            // Mode 5: types 11, 8 and 7 get the ffffffff title colour and all others ff222222; a
            // zero background id leaves the view's current background in place.
            if (typeBean.getType()==11 || typeBean.getType()==8 || typeBean.getType()==7){
                if (holder.titleView!=null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            }else {
                if (holder.titleView!=null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }
            if (holder.parentLayout!=null && typeBean.getBgResId()!=0){
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(typeBean.getBgResId()));
            }
        }else{
            // Mode 6 only swaps in a non-zero background; title colour is left as the layout or an
            // earlier bind set it.
            if (mode==6){
                if (holder.parentLayout!=null && typeBean.getBgResId()!=0){
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(typeBean.getBgResId()));
                }
            }
        }

        if (typeBean.getType()==11){
            // the "new" label is shown only for type 11
            if (holder.newLabel!=null) {
                if (holder.constraintSet!=null) {
                    holder.constraintSet.setVisibility(holder.newLabel.getId(), View.VISIBLE);
                }
            }
        }else {
            // Hiding explicitly is needed because the ConstraintSet outlives binds: a holder that
            // once showed type 11 would otherwise keep the label visible.
            if (holder.newLabel!=null) {
                if (holder.constraintSet!=null) {
                    holder.constraintSet.setVisibility(holder.newLabel.getId(), View.GONE);
                }
            }
        }
        // One applyTo pushes both the ratio and the label visibility edits. A non-null set means
        // parentLayout was found when the holder was built.
        if (holder.constraintSet!=null) {
            holder.constraintSet.applyTo(holder.parentLayout);
        }
        if (holder.iconView != null) {
            holder.iconView.setImageResource(typeBean.getIconRes());
        }
        if (holder.titleView != null) {
            // Empty titles are written as "" so a recycled row never keeps the previous item's
            // text; the description below follows the same rule.
            if (TextUtils.isEmpty(typeBean.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(typeBean.getTitle());
            }
        }

        if (holder.descView != null) {
            if (StringUtils.isEmpty(typeBean.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(typeBean.getDesc());
            }
        }

        // The handler is replaced on every bind and captures this item, so a recycled view reports
        // the type of the item it now shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyTypeClicked(typeBean);
        });
    }

    // the view type is the layout resource id of the item
    @NonNull
    @NonNull2
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(view);
    }
}
