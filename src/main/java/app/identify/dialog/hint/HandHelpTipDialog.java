/*
 * Shows a tip dialog for one body-part scan type. showWithHelpType stores the type and shows the
 * fragment, and onViewCreated then finds the views, wires the confirm button and fills in the
 * picture and title for that type. The body-part word inside the title is coloured by finding
 * where it sits in the full tip string. Pressing confirm logs a statistics event when
 * IdentifyManager returns a name for the type, then closes the dialog.
 */
package app.identify.dialog.hint;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.IdentifyManager;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.tools.identify.AppResources;

public class HandHelpTipDialog extends BaseDialogFragment {
    /**
     * These three keys are the only help types that produce content; any other value leaves the
     * image and title as the layout defines them.
     */
    private static final String RIGHT_HAND = "RIGHT_HAND";
    private static final String LEFT_HAND = "LEFT_HAND";
    private static final String RIGHT_FOOT = "RIGHT_FOOT";

    private TextView titleView;
    private ImageView contentImage;
    private TextView okayView;

    /**
     * Set only by showWithHelpType before the fragment is shown, and read once the view exists.
     */
    private String helpType;

    private void findViews() {
        titleView = (TextView) rootView.findViewById(AppResources.id.tv_title);
        contentImage = (ImageView) rootView.findViewById(AppResources.id.iv_content);
        okayView = (TextView) rootView.findViewById(AppResources.id.tv_okay);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(okayView, () -> onConfirmClick());
    }

    private void onConfirmClick() {

        // The event is skipped when the manager returns an empty or null name, but the dialog is
        // dismissed in either case.
        String partName = IdentifyManager.getInstance().getBodyPartName(getContext(), helpType);
        if (!StringUtils.isEmpty(partName)) {

            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "quedingBtn")
                    .send();
        }
        dismiss();

    }

    private void refreshContent() {
        showHelpTip();
    }

    private void showHelpTip() {
        // -1 marks that no image was chosen, so an unknown type leaves the ImageView untouched.
        int contentImageId = -1;
        String titleText = null;

        if (!StringUtils.isEmpty(helpType)) {
            switch (helpType) {
                case LEFT_HAND:
                    contentImageId = AppResources.drawable.pub_identify_4_left_hand;
                    titleText = getResources().getString(AppResources.string.pub_identify_left_hand_help_tip);
                    break;
                case RIGHT_HAND:
                    contentImageId = AppResources.drawable.pub_identify_4_right_hand;
                    titleText = getResources().getString(AppResources.string.pub_identify_right_hand_help_tip);
                    break;
                case RIGHT_FOOT:
                    contentImageId = AppResources.drawable.pub_identify_4_right_foot;
                    titleText = getResources().getString(AppResources.string.pub_identify_right_foot_help_tip);
                    break;
            }

            if (contentImageId != -1 && contentImage != null) {
                contentImage.setImageResource(contentImageId);
            }
            // A null title, which an unknown type produces, skips all the text work below.
            if (!StringUtils.isEmpty(titleText)) {
                int index = -1;
                // A second switch on the same type picks the short body-part word to search for
                // inside the longer tip text.
                switch (helpType) {
                    case LEFT_HAND:
                        index = titleText.indexOf(getResources().getString(AppResources.string.pub_identify_left_hand));
                        break;
                    case RIGHT_HAND:
                        index = titleText.indexOf(getResources().getString(AppResources.string.pub_identify_right_hand));
                        break;
                    case RIGHT_FOOT:
                        index = titleText.indexOf(getResources().getString(AppResources.string.pub_identify_right_foot));
                        break;
                }
                SpannableString span = null;
                // When the word is found, two characters from its start are coloured; for example,
                // a match at index 3 colours characters 3 and 4. When it is not found, the plain
                // text is used. The flag 17 equals Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                if (index != -1) {
                    span = new SpannableString(titleText);
                    span.setSpan(
                        new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_ffef2626)),
                        index, index + 2, 17);
                }
                if (titleView != null) {
                    if (span != null) {
                        titleView.setText(span);
                    } else {
                        titleView.setText(titleText);
                    }
                }
            }
        }
    }

    /**
     * The type must be stored before show, because the content is filled in during onViewCreated,
     * after the fragment is attached.
     */
    public void showWithHelpType(FragmentManager fragmentManager, String tag, String helpType) {
        this.helpType = helpType;
        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up first, since both the click binding and the content fill read
        // these fields.
        findViews();
        bindClicks();
        refreshContent();
    }
}
