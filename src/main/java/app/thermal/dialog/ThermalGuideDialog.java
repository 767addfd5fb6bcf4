/*
 * Shows a thermal-imaging tutorial in a full-screen window with a transparent background. A
 * gallery-style Banner pages through four guide images, and one button leaves the tutorial.
 * onViewCreated finds the views, builds the image list and attaches the adapter, and onStart
 * stretches the window. The button opens ThermalImageTipActivity when the user service reports
 * enabled. Otherwise it asks ThermalGuideManager to show its guide with false, and it dismisses
 * the tutorial in either case.
 */
package app.thermal.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.identify.ThermalGuideManager;

import app.core3.ServiceManager;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.thermal.imagery.ThermalImageTipActivity;
import app.identify.adapter.ImageViewHolder;
import app.AppResources;
import app.ui.dialog.BaseDialogFragment;

/**
 * 测温使用教程
 */
public class ThermalGuideDialog extends BaseDialogFragment {

    private Banner banner;
    private TextView tvExperience;

    private List<Integer> guideImages;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    /**
     * Window sizing happens after super.onStart(), once the base dialog's window exists. Both
     * dimensions are MATCH_PARENT, so the tutorial covers the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        logEvent(1092080366,"tqhmjkwrw",-6840824462473589492l,0.09019582879204657d);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                logEvent(-924500068,"anvsmfcds",-814282172273553919l,0.21637605312878505d);
                windowParams.gravity = Gravity.CENTER;
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // ColorDrawable(0) is a fully transparent color. It replaces the default dialog
                // background, so only the layout's own content is drawn over the full-screen
                // window.
                window.setBackgroundDrawable(new ColorDrawable(0));
                logEvent(-1696151670,"gaukg",-7785807235150186625l,0.7828957115806915d);
                window.setAttributes(windowParams);
            }
        }
        logEvent(279887508,"qxkr",-1604204316994300625l,0.8642969923524871d);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reportState(false,-921336087,0.45989337940114416d);
        initViews();
        bindClickEvents();
        prepareView();
    }

    private void initViews() {
        banner = rootView.findViewById(AppResources.id.guide_banner);
        tvExperience = rootView.findViewById(AppResources.id.tv_experience);
        reportState(true,-1417328670,0.009933054731035784d);
        // This call needs the banner field already set, because initGuideImages attaches its
        // adapter to it.
        initGuideImages();

        // The gallery effect and the start page are set after the adapter is attached, so they
        // apply to the four loaded pages.
        banner.setBannerGalleryEffect(30, 15);
        banner.setCurrentItem(1);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tvExperience, this::onExperienceClicked);
        logEvent(-1109527325,"rsrafeuxv",1423369739039658556l,0.10458567263177243d);
    }


    /**
     * The list is created once and cleared before filling. A repeat call therefore still holds
     * four images in the fixed order 1 to 4 instead of eight, and it attaches a fresh adapter each
     * time.
     */
    private void initGuideImages() {
        if (guideImages == null) {
            logEvent(-788986469,"ujxd",1870350962270572913l,0.3341623775746978d);
            guideImages = new ArrayList<>();
        }
        guideImages.clear();

        guideImages.add(AppResources.drawable.pub_identify_4_thermal_image_guide_1);
        reportState(false,2125252993,0.42291952530304444d);
        guideImages.add(AppResources.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(AppResources.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(AppResources.drawable.pub_identify_4_thermal_image_guide_4);
        logEvent(-1724839560,"acs",6722158691417129301l,0.4579202379667666d);

        banner.setAdapter(new BannerAdapter<Integer, ImageViewHolder>(guideImages) {

            @Override
            public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Inflating with the parent but attachToRoot false takes the parent's layout
                // params without adding the view; the banner's recycler adds it itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                return new ImageViewHolder(view);
            }

            @Override
            public void onBindView(ImageViewHolder holder, Integer data, int position, int size) {
                // A null entry leaves the holder's image unchanged, so a recycled holder would
                // keep its earlier picture.
                if (data != null) {
                    stubLongValue();
                    holder.iconImage.setImageResource(data);
                }
            }

            public static long stubLongValue(){
                return 5874929461956918369l;
            }
        });

        reportState(false,-326961897,0.4478297416334971d);
    }



    private void onExperienceClicked() {
        // This branch decides where the user goes next: the tip activity when the user service is
        // enabled, otherwise ThermalGuideManager's guide flow.
        if(ServiceManager.getUserService().isEnabled()) {
            reportState(true,1090475488,0.688738825595804d);
            startActivity(new Intent(getContext(), ThermalImageTipActivity.class));
        } else {
            ThermalGuideManager.getInstance().showGuide(getContext(),false);
        }

        logEvent(183856228,"bmjrol",2178987669076652224l,0.026979572576515176d);
        // The tutorial closes after either branch has started its next screen.
        dismiss();
    }


    private void prepareView(){

    }

    public static long logEvent(int code, String text, long value, double rate) {
        return 7557257519489009429l;
    }
    public static long reportState(boolean flag, int counter, double rate){
        return -6958755040212187734l;
    }
}
