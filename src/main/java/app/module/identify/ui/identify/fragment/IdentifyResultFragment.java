/*
 * Shows one identification result: the name, similarity score, year, colour, description, and an
 * optional encyclopedia link and image. newInstance packs the type, result bean and colour into
 * arguments, and onCreateView then finds the views, wires the click handlers and reads those
 * arguments. Row visibility is decided on a ConstraintSet cloned from the content layout, so
 * findViews must run before initData. initData hides the car group for every type except 6 and the
 * encyclopedia rows for type 3, then bindResult edits the same set and applies it again. Tapping
 * the link icon or its text opens the stored URL.
 */
package app.module.identify.ui.identify.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseFragment;
import app.core.data.bean.BaikeInfo;
import com.app.scan.widget.scan.dialog.CloseImageDialog;
import app.module.identify.R;

public class IdentifyResultFragment extends BaseFragment {
    private BaikeInfo identifyResult;
    /**
     * Stays 0 when arguments are missing, so the car group is hidden and the encyclopedia rows
     * follow the type-other-than-3 rules.
     */
    private int identifyType;
    private String color;

    private ImageView smallIcon, similarityIcon, baikeIcon;
    private TextView nameText, similarityText, colorText, yearText, contentText, baikeContentText;

    private ConstraintSet constraintSet;
    private ConstraintLayout contentLayout;
    private CloseImageDialog similarityTipDialog;
    /**
     * Set only for types other than 3 that have a non-empty link; openBaikeUrl does nothing while
     * it is empty.
     */
    private String baikeUrl;
    private Group carGroup;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setListeners();
        initData();
    }

    private void initData() {
        // Without arguments, identifyResult stays null, so bindResult changes nothing and only the
        // visibility applied in this method takes effect.
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            identifyResult = (BaikeInfo) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }

        // 车辆详情信息
        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }

        // 该类型不显示百科信息
        if (identifyType == 3) {
            // bindResult runs later on the same set and keeps these rows GONE for this type.
            // The last setting applied wins.
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentText.getId(), View.GONE);
        }
        // Applied here as well, so the car group is hidden even when identifyResult is null and
        // bindResult returns before its own applyTo.
        constraintSet.applyTo(contentLayout);
        bindResult();
    }

    private void bindResult() {
        if (identifyResult != null) {
            // title
            if (!StringUtils.isEmpty(identifyResult.getName())) {
                nameText.setText(identifyResult.getName());
            }

            // 相似度
            String formatScore = formatScore(identifyResult.getScore());
            if (!StringUtils.isEmpty(formatScore)) {
                similarityText.setText(formatScore);
            }

            // 年份
            if (!StringUtils.isEmpty(identifyResult.getYear())) {
                yearText.setText(identifyResult.getYear());
            } else {
                // Falls back to a fixed string so an empty year does not leave the layout's
                // default text showing.
                yearText.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            if (!StringUtils.isEmpty(color)) {
                colorText.setText(color);
            } else {
                colorText.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }

            // 百科信息
            if (identifyResult.getBaike_info() != null) {
                // 百科链接
                if (identifyType != 3
                        && !StringUtils.isEmpty(identifyResult.getBaike_info().getBaike_url())) {
                    baikeUrl = identifyResult.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentText.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentText.getId(), View.GONE);
                }

                // 小图标
                if (identifyType != 3
                        && !StringUtils.isEmpty(identifyResult.getBaike_info().getImage_url())) {
                    // Glide loads the image asynchronously into smallIcon; the row is made visible
                    // at once, before the image arrives.
                    Glide.with(getContext())
                            .load(identifyResult.getBaike_info().getImage_url())
                            .into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }


                // 描述
                if (!StringUtils.isEmpty(identifyResult.getBaike_info().getDescription())) {
                    contentText.setText(identifyResult.getBaike_info().getDescription());
                }
            } else {
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentText.getId(), View.GONE);
            }

            // Re-applied so that the visibility chosen above replaces what initData applied.
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * Scales the score by 100 and rounds half-up to a fixed two decimals. For example, 0.87654
     * gives 87.654 and is shown as "87.65%", and 0.5 gives "50.00%".
     */
    private String formatScore(double doubleScore) {
        BigDecimal bigDecimal = new BigDecimal(doubleScore * 100);
        BigDecimal score = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return score.toPlainString() + "%";
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(similarityIcon, this::showSimilarityTip);
        QfqFunctionUtil.setClickEvent(baikeIcon, this::onBaikeIconClick);
        QfqFunctionUtil.setClickEvent(baikeContentText, this::onBaikeTextClick);
    }

    private void findViews() {
        smallIcon = findViewById(R.id.iv_small_icon);
        nameText = findViewById(R.id.tv_name);
        similarityText = findViewById(R.id.tv_similarity_value);
        similarityIcon = findViewById(R.id.iv_similarity_icon);
        colorText = findViewById(R.id.tv_color_value);
        yearText = findViewById(R.id.tv_year_value);

        carGroup = findViewById(R.id.car_group);
        contentLayout = findViewById(R.id.cl_content);
        baikeIcon = findViewById(R.id.iv_baike_icon);
        contentText = findViewById(R.id.tv_content);
        baikeContentText = findViewById(R.id.tv_baike_content);

        constraintSet = new ConstraintSet();
        // The clone copies the layout's current constraints; initData and bindResult edit this
        // copy, and applyTo writes it back to contentLayout.
        constraintSet.clone(contentLayout);
    }

    private void showSimilarityTip() {
        // The dialog is created once and reused. The isAdded check stops a repeat tap from showing
        // it twice, and the isDestroyed check skips showing it once the child manager is gone.
        if (similarityTipDialog == null) {
            similarityTipDialog = new CloseImageDialog();
        }
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    private void onBaikeTextClick() {
        openBaikeUrl();
    }

    private void onBaikeIconClick() {
        openBaikeUrl();
    }

    private void openBaikeUrl() {
        if (!StringUtils.isEmpty(baikeUrl)) {
            // The URL is handed to an activity that handles ACTION_VIEW for it.
            Uri uri = Uri.parse(baikeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * The bundle keys must match the ones initData reads.
     */
    public static IdentifyResultFragment newInstance(int identifyType, BaikeInfo resultBean,
                                                     String color) {
        Bundle bundle = new Bundle();
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        bundle.putString("color", color);
        bundle.putSerializable("resultBean", resultBean);
        fragment.setArguments(bundle);
        return fragment;
    }
}
