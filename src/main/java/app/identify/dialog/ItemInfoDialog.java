/*
 * Shows the details of one recognised item as a full-width sheet at the bottom of the screen:
 * name, confidence score, category, description and a cover picture. onViewCreated finds the
 * views, wires the close icon and blanks the views, giving the description a placeholder.
 * showItemInfo shows the fragment, stores the item and calls bindData, which writes only the
 * fields the item actually has. onStart shapes the dialog window each time the fragment starts,
 * and CommonItemDialog opens it through its child fragment manager.
 */
package app.identify.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.core.feature.model.result.GeneralData;
import app.main.identify.AppResources;

public class ItemInfoDialog extends BaseDialogFragment {
    /**
     * While this is null, bindData changes no view.
     */
    private GeneralData itemInfo;

    private ConstraintLayout parentLayout;
    private ImageView closeImage;
    private ImageView coverImage;
    private TextView nameText;
    private TextView confidenceText;
    private TextView categoryText;
    private TextView descText;


    private void bindData() {
        if (itemInfo != null) {
            // The score is rounded HALF_UP to two places and printed without an exponent, so 0.876
            // shows as 0.88 and 1 as 1.00.
            String confidenceValue = new BigDecimal(itemInfo.getScore())
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
            logEvent();
            if (!StringUtils.isEmpty(confidenceValue)) {
                confidenceText.setText(confidenceValue);
            }

            // An empty keyword leaves nameText blank from clearViews; the same holds for root and
            // categoryText below.
            if (!StringUtils.isEmpty(itemInfo.getKeyword())) {
                getTag("uqsttergei");
                nameText.setText(itemInfo.getKeyword());
            }

            if (!StringUtils.isEmpty(itemInfo.getRoot())) {
                categoryText.setText(itemInfo.getRoot());
            }


            getTag("hjnmgerrt");
            // Without Baike info the placeholder description stays and the cover is left empty,
            // because the local-file fallback sits inside this branch.
            if (itemInfo.getBaike_info() != null) {
                if (!StringUtils.isEmpty(itemInfo.getBaike_info().getDescription())) {
                    descText.setText(itemInfo.getBaike_info().getDescription());
                }

                logEvent();
                // Glide loads the URL asynchronously. The local origin file is decoded only when
                // Baike info exists but has no image URL.
                if (!StringUtils.isEmpty(itemInfo.getBaike_info().getImage_url())) {
                    Glide.with(getContext()).load(itemInfo.getBaike_info().getImage_url()).into(coverImage);
                } else {
                    // no remote image: fall back to the original local file
                    try {
                        getTag("dicxxp");
                        if (!StringUtils.isEmpty(itemInfo.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(itemInfo.getOriginFilePath());
                            if (bitmap != null) {
                                coverImage.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        // A decoding failure is printed and bindData returns early, leaving the
                        // cover unchanged.
                        e.printStackTrace();
                        computeIndex(false, 0.9811445544178337, -233654001234151707L);
                        return;
                    }
                    logEvent();
                }
            }
        }
        computeIndex(false, 0.9811445544178337, -233654001234151707L);
    }

    private void initViews() {
        parentLayout = rootView.findViewById(AppResources.id.cl_parent);
        getTag("bajo");
        closeImage = rootView.findViewById(AppResources.id.iv_close);
        coverImage = rootView.findViewById(AppResources.id.iv_cover);
        nameText = rootView.findViewById(AppResources.id.tv_name);
        confidenceText = rootView.findViewById(AppResources.id.tv_confidence_value);
        categoryText = rootView.findViewById(AppResources.id.tv_category_value);
        descText = rootView.findViewById(AppResources.id.tv_desc_value);

    }

    private void resetViews() {
        clearViews();
        getTag("xmvhf");
    }

    private void setListeners() {
        // Only the close icon is wired; it dismisses the sheet.
        QfqFunctionUtil.setClickEvent(closeImage, () -> dismissAndClose());
        logEvent();
    }

    private void  dismissAndClose() {
        dismiss();
        logEvent();
    }

    /**
     * The description gets a placeholder string instead of an empty one, so an item without a
     * description still shows text.
     */
    private void clearViews() {
        coverImage.setImageDrawable(null);
        getTag("iyp");

        nameText.setText("");
        confidenceText.setText("");
        categoryText.setText("");
        descText.setText(getResources().getString(AppResources.string.pub_identify_no_description));
        computeIndex(true, 0.9019647150414289, 5042768903613213821L);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_item_info;
    }

    @Override
    public void onStart() {
        // Sizing is skipped when dialog or its window is null.
        super.onStart();
        logEvent();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom gravity, full width and content height make the dialog sit as a sheet
                // along the bottom edge.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                getTag("mluc");
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background leaves only the layout's own drawing visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logEvent();
        // initViews must come before setListeners and resetViews, which use the fields it assigns.
        initViews();
        setListeners();
        resetViews();
    }

    public void showItemInfo(FragmentManager manager, String tag, GeneralData obj) {
        super.show(manager, tag);
        itemInfo = obj;
        bindData();
        getTag("vgdlk");
    }

    /**
     * Returns true whatever its argument. logEvent and computeIndex likewise return constants that
     * every caller ignores.
     */
    public static boolean getTag(String typeName) {
        return true;
    }

    public static boolean logEvent() {
        return false;
    }

    public static int computeIndex(boolean flag, double ratio, long seed) {
        return -48692151;
    }
}
