/*
 * Shows one recognition result passed in the launching intent as a serializable GeneralData under
 * the key "resultData". initContent reads that extra, binds the views, wires the back button and
 * then fills the views, so showResult depends on initViews having run first. The cover prefers the
 * encyclopedia image URL, loaded with Glide, and falls back to decoding the local origin file. The
 * score is shown rounded to two decimals.
 */
package app.identify.audit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.core.feature.model.result.GeneralData;
import app.identify.guide.RoundImageView;
import app.scan.identify.AppResources;

public class AuditScanResultActivity extends BaseActivity2 {

    private ImageView backView;
    private RoundImageView coverView;
    private TextView nameText;
    private TextView confidenceText;
    private TextView categoryText;
    private TextView descText;

    /**
     * Null when the intent carries no such extra; showResult then leaves every view as the layout
     * defines it.
     */
    private GeneralData resultData;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultData = (GeneralData) getIntent().getSerializableExtra("resultData");
        }
        initViews();
        setListeners();
        showResult();
    }

    private void closePage() {
        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
    }

    private void showResult() {
        if (resultData != null) {
            // The remote image wins. The local file is decoded only when no URL is present, and a
            // failed decode leaves the cover untouched.
            if (resultData.getBaike_info() != null
                    && !StringUtils.isEmpty(resultData.getBaike_info().getImage_url())) {
                Glide.with(this).load(resultData.getBaike_info().getImage_url()).into(coverView);
            } else if (!StringUtils.isEmpty(resultData.getOriginFilePath())) {
                Bitmap coverBitmap = ImageUtils.getBitmap(resultData.getOriginFilePath());
                if (coverBitmap != null) {
                    coverView.setImageBitmap(coverBitmap);
                }
            }
            if (!StringUtils.isEmpty(resultData.getKeyword())) {
                nameText.setText(resultData.getKeyword());
            }

            // The score is rounded half up to two places, so 0.8765 shows as 0.88. toPlainString
            // keeps small values such as 0.01 out of exponent notation.
            BigDecimal bigDecimal = new BigDecimal(resultData.getScore());
            bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
            String confidence = bigDecimal.toPlainString();
            if (!StringUtils.isEmpty(confidence)) {
                confidenceText.setText(confidence);
            }

            if (!StringUtils.isEmpty(resultData.getRoot())) {
                categoryText.setText(resultData.getRoot());
            }
            // A missing description falls back to a fixed string resource, so the description row
            // always shows text whenever a result is present.
            if (resultData.getBaike_info() != null
                    && !StringUtils.isEmpty(resultData.getBaike_info().getDescription())) {
                descText.setText(resultData.getBaike_info().getDescription());
            } else {
                descText.setText(
                        getString(AppResources.string.pub_identify_no_description));
            }
        }
    }

    /**
     * Must run before setListeners and showResult, which use these fields.
     */
    private void initViews() {
        backView = findViewById(AppResources.id.iv_back);
        coverView = findViewById(AppResources.id.iv_cover);
        nameText = findViewById(AppResources.id.tv_name);
        confidenceText = findViewById(AppResources.id.tv_confidence_value);
        categoryText = findViewById(AppResources.id.tv_category_value);
        descText = findViewById(AppResources.id.tv_desc_value);
    }
}
