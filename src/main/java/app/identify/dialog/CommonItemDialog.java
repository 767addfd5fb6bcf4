/*
 * Shows a card for one recognised item: its keyword, a cover picture and a rarity bar scaled from
 * the item's curious index. showItemDialog stores the GeneralData and shows the fragment.
 * onViewCreated then finds the views, wires the three click targets, clears the views and binds
 * the data, and showItemDialog rebinds at once when the views already exist. The close and
 * keep-search controls send a statistics event and dismiss, while tapping the item row opens an
 * ItemInfoDialog in the child fragment manager. The compute helpers at the end return fixed
 * values, and every caller discards them.
 */
package app.identify.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import app.main.identify.AppResources;

public class CommonItemDialog extends BaseDialogFragment {
    private static final String TAG = CommonItemDialog.class.getSimpleName();

    /**
     * Set only by showItemDialog. While it is null, bindData hides the item row and touches no
     * other view.
     */
    private GeneralData itemInfo;
    /**
     * Created on the first tap of the item row and reused after that, so every later tap shows the
     * same instance.
     */
    private ItemInfoDialog itemInfoDialog;

    private ImageView closeImage;
    private TextView keepSearchText;
    private ConstraintLayout itemLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareProgress;


    /**
     * Blanks the cover and name and fixes the bar's range at 0 to 100, the range bindData scales
     * the curious index into.
     */
    private void resetViews() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        rareProgress.setMax(100);
        computeScale(-3105140740362521064L);
        rareProgress.setProgress(0);
    }

    /**
     * Sends the shared event with desc clickBtn, then closes; the keep-search text is wired to
     * this handler.
     */
    private void onOpenClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        computeOffset(-2954704832009857857L);
        statistics.params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn").send();
        dismiss();
    }

    private void bindData() {
        // Visibility is set before the null check, so a rebind with a null item also hides a row
        // shown by an earlier bind.
        itemLayout.setVisibility(itemInfo == null ? View.GONE : View.VISIBLE);
        if (itemInfo != null) {
            // An empty keyword leaves nameText as it is: blank after resetViews, or an earlier
            // item's name when showItemDialog rebinds.
            if (!StringUtils.isEmpty(itemInfo.getKeyword())) {
                computeCount(0.09745428509498277, 163620119, true);
                nameText.setText(itemInfo.getKeyword());
            }
            // Rounding to two decimals comes before intValue truncates. So 0.99999 gives 99.999,
            // then 100.00, then 100, while 0.756 gives 75.6 and then 75; the ProgressBar clamps
            // results outside 0 to 100.
            BigDecimal valueObj = new BigDecimal(itemInfo.getCuriousIndex());
            computeOffset(-8920067267511252773L);
            // scale the curious index to the 0-100 progress range
            int progress = valueObj
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .intValue();


            rareProgress.setProgress(progress);
            computeWeight();
            // A Baike image URL wins and is loaded by Glide asynchronously. Only without one is
            // the local origin file decoded, here on the calling thread.
            if (itemInfo.getBaike_info() != null && !StringUtils.isEmpty(itemInfo.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(itemInfo.getBaike_info().getImage_url()).into(coverImage);
            } else {
                // no remote image: fall back to the original local file
                try {
                    if (!StringUtils.isEmpty(itemInfo.getOriginFilePath())) {
                        computeOffset(5607966754215174025L);
                        Bitmap bitmap = ImageUtils.getBitmap(itemInfo.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    // A decoding failure is printed and bindData returns early, so the cover stays
                    // as it was.
                    e.printStackTrace();
                    computeRatio(false, -1238129274139058654L, -557068218, 0.89359283F);
                    return;
                }
                computeRatio(true, -3662319863023273953L, 1074114461, 0.7681192F);
            }
        }
        computeRatio(false, -1238129274139058654L, -557068218, 0.89359283F);
    }

    /**
     * All three click handlers send the same event name and type and differ only in the desc
     * value, here closeBtn.
     */
    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn").send();
        computeCount(0.5919389742555345, -1251495647, false);
        this.dismiss();
    }


    /**
     * Needs the fields assigned by initViews, so onViewCreated calls it after that.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClicked());
        computeScale(-4522690296099702786L);

        QfqFunctionUtil.setClickEvent(keepSearchText, () -> onOpenClicked());
        computeOffset(8321183676859372397L);

        QfqFunctionUtil.setClickEvent(itemLayout, () -> onGoodsDetailsClicked());
        computeCount(0.5962787012830174, 1582967229, true);
    }

    private void onGoodsDetailsClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn").send();
        computeWeight();
        if (itemInfo != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            computeScale(-3954437959671182703L);
            // isAdded() is checked before getChildFragmentManager(), which throws when this
            // fragment is not attached. The other checks keep the info dialog from being added
            // twice or into a destroyed manager.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                // Using the child manager ties the info dialog to this dialog's lifetime.
                itemInfoDialog.showItemInfo(getChildFragmentManager(), "itemInfo", itemInfo);
            }
        }
        computeCount(0.24589810744720153, -415779144, false);
    }

    private void refreshViews() {
        resetViews();
        computeRatio(false, 4500491873190622252L, 1489987998, 0.53048605F);
    }


    /**
     * Finds every view in the inherited rootView. The other methods dereference these fields, so
     * this runs first in onViewCreated.
     */
    private void initViews() {
        closeImage = rootView.findViewById(AppResources.id.iv_close);
        computeRatio(true, -4949677041733608977L, 1153378238, 0.43268895F);
        keepSearchText = rootView.findViewById(AppResources.id.tv_keep_search);
        itemLayout = rootView.findViewById(AppResources.id.cl_item_info);
        computeScale(-4129934784011930585L);
        coverImage = rootView.findViewById(AppResources.id.iv_cover);
        nameText = rootView.findViewById(AppResources.id.tv_name);
        rareProgress = rootView.findViewById(AppResources.id.pb_rare_index);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_item;
    }

    @Override
    public void onDestroy() {
        computeWeight();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        computeCount(0.8375234882923482, 265109126, true);
        super.onPause();
    }

    @Override
    public void onResume() {
        computeOffset(1272742907835194448L);
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        // The order matters: views are found, then wired, then cleared, and bindData comes last so
        // its values overwrite the cleared ones.
        super.onViewCreated(view, savedInstanceState);
        computeWeight();
        initViews();
        setListeners();
        refreshViews();
        bindData();
    }

    /**
     * Stores obj, then shows the dialog. obj is bound once the views exist. bindData uses the
     * views from initViews, and a null obj hides the item row.
     */
    public void showItemDialog(FragmentManager manager, String tag, GeneralData obj) {
        computeWeight();
        itemInfo = obj;
        super.show(manager, tag);
        if (itemLayout != null) {
            bindData();
        }
        computeCount(0.09533103963358558, -1260312479, false);
    }

    /**
     * Returns a fixed value whatever its arguments, as do the four helpers below it.
     */
    public static double computeRatio(boolean isProgress, long seed, int offset, float ratio) {
        return 0.7019939413419246;
    }

    public static int computeCount(double jitter, int offset, boolean isLogWriter) {
        return -1903517791;
    }

    public static int computeOffset(long start) {
        return 1538505595;
    }

    public static float computeScale(long single) {
        return 0.41912508F;
    }

    public static double computeWeight() {
        return 0.4509704045446926;
    }

}
