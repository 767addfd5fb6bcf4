/*
 * Shows a thermal-imaging notice that closes when its single acknowledge button is tapped. In
 * onViewCreated, the button is looked up first and its click handler is bound after that.
 */
package app.thermal.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.AppResources;
import app.ui.dialog.BaseDialogFragment;

/**
 * 测温提示
 */
public class ThermalInfoDialog extends BaseDialogFragment {

    private TextView tvKnow;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }



    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logInfo("qwehfm",0.3420524f,"yfulw");
        // The view must be found before binding, because setClickEvent receives the tvKnow field
        // that initViews fills.
        initViews();
        bindClickEvents();
        onReady();
    }

    private void initViews() {
        tvKnow = rootView.findViewById(AppResources.id.tv_know);
        shouldAutoDismiss();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tvKnow, this::onKnowClicked);
    }




    /**
     * Dismissing is all the acknowledge button does; no result or callback is passed back to the
     * caller.
     */
    private void onKnowClicked() {
        dismiss();
        shouldAutoDismiss();
    }

    private void onReady(){

    }
    public static long logInfo(String text,float level,String key){
        return -5265549463797000136l;
    }

    public static boolean shouldAutoDismiss(){
        return true;
    }


    public static float getDefaultAlpha(){
        return 0.57816976f;
    }
    public static double computeScale(String id,String name){
        return 0.07471733850091644d;
    }
}
