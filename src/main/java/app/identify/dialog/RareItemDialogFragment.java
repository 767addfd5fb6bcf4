/*
 * Shows a full-width dialog presenting one rare item (a GeneralData) with a name, a cover image
 * and a 0–100 rarity bar, plus entry animations. Binding and animations run from onViewCreated,
 * and again from showItem when the view already exists, so calling showItem on a shown dialog
 * rebinds and replays them. A ConstraintSet cloned from the parent layout toggles visibility of
 * the item-info block and the shine image. The envelope animation ends by starting an endlessly
 * pulsing shine, and all three animators are torn down in onDestroy. Accept notifies the listener
 * and dismisses, close only dismisses, and tapping the item info opens a child ItemInfoDialog.
 */
package app.identify.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.core.feature.model.result.GeneralData;
import app.module.identify.R;

public class RareItemDialogFragment extends BaseDialogFragment {
    private static final String TAG = RareItemDialogFragment.class.getSimpleName();
    /**
     * Created only when the envelope animation ends; its children repeat forever, so it runs until
     * onDestroy cancels it.
     */
    private AnimatorSet shineAnimator;
    private ImageView shineBg;

    /**
     * @des 点击监听
     */
    public interface OnRareItemClickListener {
        void onClick();
    }

    private ImageView envelopeView;
    private ImageView titleView;
    private TextView descView;
    private TextView acceptView;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareIndexBar;
    private ImageView closeView;

    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private OnRareItemClickListener listener;
    /**
     * Created once and restarted on each replay, unlike envelopeAnimator, which is rebuilt on
     * every run.
     */
    private ValueAnimator alphaAnimator;
    private AnimatorSet envelopeAnimator;
    /**
     * Snapshot of cl_parent's constraints taken in findViews; every later setVisibility/applyTo
     * goes through it, so both visibility changes accumulate in this one set.
     */
    private ConstraintSet constraintSet;

    /**
     * @des 物品信息
     */
    private GeneralData rareItem;

    /**
     * @des 物品信息详情
     */
    private ItemInfoDialog itemInfoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        acceptView = rootView.findViewById(R.id.tv_accept);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
        shineBg = rootView.findViewById(R.id.iv_shine_bg);
        envelopeView = rootView.findViewById(R.id.iv_red_envelope);
        titleView = rootView.findViewById(R.id.iv_title);
        descView = rootView.findViewById(R.id.tv_desc);
        {
            // Cloning needs parentLayout to be found already, so it follows the lookups above.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }

    private void clearContent() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        // A max of 100 matches the percentage scale that bindItem computes.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void resetView() {
        clearContent();
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClickEvents();
        resetView();
        // rareItem may already hold the item passed to showItem, which returns early when no view
        // exists and leaves binding to this call.
        bindItem();
        //开启动画效果
        startAlphaAnimation();
        //开启红包下落
        startEnvelopeAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the width is forced to MATCH_PARENT; the window's existing height attribute is
        // kept.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * @param item            稀有物品信息
     */
    public void showItem(FragmentManager fragmentManager, String tag, GeneralData item) {
        super.show(fragmentManager, tag);

        this.rareItem = item;
        // Without a view yet, onViewCreated performs the binding and animations later using the
        // field set above; with a view, they are replayed here.
        if (getView() == null) {
            return;
        }
        bindItem();
        //开启动画效果
        startAlphaAnimation();
        //开启红包下落
        startEnvelopeAnimation();
    }

    private void bindItem() {
        if (constraintSet != null) {
            // The item-info block is hidden when there is no item, before the early return below.
            constraintSet.setVisibility(itemInfoLayout.getId(), rareItem == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        if (rareItem == null) {
            return;
        }
        if (!StringUtils.isEmpty(rareItem.getKeyword())) {
            nameView.setText(rareItem.getKeyword());
        }
        // Converts the index to a percentage. For 0.8567, multiplying by 10 twice gives 85.67,
        // setScale(2, HALF_UP) keeps 85.67, and intValue truncates to 85. A value like 0.12345
        // becomes 12.345, rounds to 12.35, then truncates to 12.
        BigDecimal curiousIndex = new BigDecimal(rareItem.getCuriousIndex());
        curiousIndex = curiousIndex.multiply(BigDecimal.TEN);
        curiousIndex = curiousIndex.multiply(BigDecimal.TEN);
        curiousIndex = curiousIndex.setScale(2, RoundingMode.HALF_UP);
        int progress = curiousIndex.intValue();
        rareIndexBar.setProgress(progress);
        // The baike_info image URL wins. Otherwise the original file is decoded into a bitmap, and
        // any failure is only printed, leaving the cover that resetView cleared.
        if (rareItem.getBaike_info() != null && !StringUtils.isEmpty(rareItem.getBaike_info().getImage_url())) {
            Glide.with(getContext())
                    .load(rareItem.getBaike_info().getImage_url())
                    .into(coverView);
        } else {
            // 没有百科图片时使用原始拍摄文件
            try {
                if (!StringUtils.isEmpty(rareItem.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(rareItem.getOriginFilePath());
                    if (bitmap != null) {
                        coverView.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @desc 启动淡入动画效果
     */
    public void startAlphaAnimation() {
        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        }
        // Clearing update listeners first keeps each replay from stacking one more listener on the
        // reused animator.
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    float progress = (float) animation.getAnimatedValue();
                    titleView.setAlpha(progress);
                    descView.setAlpha(progress);
                    acceptView.setAlpha(progress);
                }
            }
        });
        alphaAnimator.setInterpolator(new LinearInterpolator());
        // Fades the title, description and accept button linearly from 0 to 1 over 1670 ms.
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();
    }

    /**
     * @desc 开启红包下降
     */
    private void startEnvelopeAnimation() {
        // Posting defers the work until the view has been laid out, so getMeasuredHeight returns a
        // real size instead of 0.
        envelopeView.post(() -> {
            //将红包向下移动一个红包的距离
            float height = envelopeView.getMeasuredHeight() + 100;
            // A large camera distance scaled by density keeps the 180° rotationY flip from looking
            // distorted.
            envelopeView.setCameraDistance(envelopeView.getResources().getDisplayMetrics().density * 16000);
            // The view is preset to the start scale because the scale animators are delayed 330 ms
            // and would otherwise show it full size first.
            envelopeView.setScaleX(0.2f);
            envelopeView.setScaleY(0.2f);
            ObjectAnimator rotationY = ObjectAnimator.ofFloat(envelopeView, "rotationY", 180, 0);
            rotationY.setStartDelay(300);
            ObjectAnimator translationYOut = ObjectAnimator.ofFloat(envelopeView, "translationY", height, 0);

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(envelopeView, "scaleX", 0.2f, 1);
            scaleX.setStartDelay(330);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(envelopeView, "scaleY", 0.2f, 1);
            scaleY.setStartDelay(330);
            ObjectAnimator alphaIn = ObjectAnimator.ofFloat(envelopeView, "alpha", 0.0f, 1.0f);
            envelopeAnimator = new AnimatorSet();
            // The 730 ms duration applies to each child. With their start delays, rotation runs
            // from 300 to 1030 ms and scale from 330 to 1060 ms, while position and alpha finish
            // at 730 ms.
            envelopeAnimator.setDuration(730);
            envelopeAnimator.playTogether(translationYOut, scaleX, scaleY, alphaIn, rotationY);
            envelopeAnimator.setInterpolator(new LinearInterpolator());
            // Fires once after every child has finished, so the shine starts only when the
            // envelope has settled.
            envelopeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    //开启光晕效果
                    startShine();
                }
            });
            envelopeAnimator.start();
        });
    }

    /**
     * @desc 开启光晕效果
     */
    private void startShine() {
        if (constraintSet != null) {
            // The shine image is made visible through the shared ConstraintSet, which also
            // reapplies the item-info visibility set earlier.
            constraintSet.setVisibility(shineBg.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        // Each axis pulses 1 → 1.2 → 1 in 800 ms and repeats forever, so the set never reaches its
        // end.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(shineBg, "scaleX", 1f, 1.2f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(shineBg, "scaleY", 1f, 1.2f, 1f);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        shineAnimator = new AnimatorSet();
        shineAnimator.playTogether(scaleX, scaleY);
        shineAnimator.setDuration(800);
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.start();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptView, this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onDetailsClick);
    }

    private void onDetailsClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        // The details view needs an item. The isAdded checks keep the child dialog from being
        // added twice, or shown while this fragment is detached or its child manager is destroyed.
        if (rareItem != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showItemInfo(getChildFragmentManager(), "itemInfo", rareItem);
            }
        }
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    private void onAcceptClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        // The listener runs before dismiss, so it is called while the dialog is still added.
        if (listener != null) {
            listener.onClick();
        }
        dismiss();
    }

    public void setListener(OnRareItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For each animator, listeners are removed before cancel because cancel reports an end to
        // listeners; without that, cancelling the envelope would start a new endless shine during
        // teardown. The fields are then nulled so the old animators are not reused.
        if (shineAnimator != null) {
            shineAnimator.pause();
            shineAnimator.removeAllListeners();
            shineAnimator.cancel();
            shineAnimator = null;
        }
        if (envelopeAnimator != null) {
            envelopeAnimator.pause();
            envelopeAnimator.removeAllListeners();
            envelopeAnimator.cancel();
            envelopeAnimator = null;
        }
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
    }
}
