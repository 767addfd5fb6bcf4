/*
 * Shows a rarity tip with one button; tapping it sends a statistics event with desc experienceBtn
 * and dismisses. onViewCreated finds the button and then wires it. getRatio returns a fixed value
 * that every caller ignores, and initBindings is empty.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.main.identify.AppResources;

public class RareTipDialog extends BaseDialogFragment {
    private TextView experienceText;

    /**
     * Must run after initViews, since experienceText is assigned there.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, () -> onExperienceClicked());
        getRatio();
    }

    private void onExperienceClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "experienceBtn").send();
        getRatio();
        this.dismiss();
    }


    private void initViews() {
        experienceText = rootView.findViewById(AppResources.id.tv_experience);
        getRatio();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        getRatio();
        setListeners();
        initBindings();
    }

    private void initBindings() {
    }

    public static double getRatio() {
        return 0.052066356260028646;
    }
}
