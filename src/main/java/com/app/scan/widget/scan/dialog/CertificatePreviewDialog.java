/*
 * Shows a sample card picture for the card type the caller chooses, and closes when the scan
 * button is tapped. Callers pass the card type to showWithPosition, which stores it in position
 * before showing. Later, onViewCreated binds the views, wires the button and picks the image from
 * that stored value. Calling plain show() leaves position at its default of 0, so no preview image
 * is set.
 */
package com.app.scan.widget.scan.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.scan.R;
import app.ui.dialog.BaseDialogFragment;

public class CertificatePreviewDialog extends BaseDialogFragment {

    private ImageView ivContent;
    private TextView tvScan;
    /**
     * Card-type code read by showPreview. It is written only by showWithPosition and stays 0 until
     * then.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantLabel(0.8326260685679736, true, -5382034602606590384L, 0.065122664F);
        bindViews();
        setClickListeners();
        showPreview();
    }

    // 100 shows the ID card preview, 101 the bank card preview.
    private void showPreview() {
        // Any code other than 100 or 101 matches neither branch, and ivContent keeps whatever the
        // layout gives it.
        if (position == 101){
            constantTag(0.9783193448740952);
            ivContent.setImageDrawable(this.getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        }else if(position == 100){
            ivContent.setImageDrawable(this.getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
    }

    private void bindViews() {
        ivContent = rootView.findViewById(R.id.iv_content);
        constantNumber(0.048274272926670525, "vqfgbwpqfw", 0.9650279F);
        tvScan = rootView.findViewById(R.id.tv_scan);
    }

    /**
     * The scan button only dismisses; no other work is triggered from this dialog.
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(tvScan, () -> onClose());
    }


    private void onClose() {
        dismiss();
    }

    /**
     * position must be stored before super.show, because the view is created afterwards and
     * showPreview reads the field then. For example, showWithPosition(manager, tag, 101) ends with
     * the bank card image.
     */
    public void showWithPosition(FragmentManager manager, String tag, int position) {
        this.position = position;
        constantRatio();
        super.show(manager, tag);
    }

    // The static helpers below return fixed values and have no side effects.
    public static String constantLabel(double d, boolean z, long l, float f) {
        return "dpovxpuy";
    }

    public static long constantNumber(double d, String s, float f) {
        return 1081417541301998308L;
    }

    public static double constantRatio() {
        return 0.38194571659012366;
    }

    public static String constantTag(double d) {
        return "ymaoix";
    }
}
