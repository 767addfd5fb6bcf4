package app.tools.identify.module.identify.dialog.count;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.AdResultListener;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.core.data.bean.count.ResourceItem;
import decor.grid.GridColumnSpacingDecoration;
import app.core.identify.ui.identify.adapter.counttype.CountTypeAdapter;
import app.tools.identify.AppResources;

/**
 * Bottom-anchored picker of count types in a two-column grid. Choosing an item forwards it to the
 * listener and closes the dialog.
 */
public class CountTypeDialog extends BaseDialogFragment {

    private RecyclerView countTypeList;
    private ImageView dropDownIcon;

    private CountTypeAdapter adapter;
    private List<ResourceItem> countTypes;

    private AdResultListener listener;

    private int selectedCountType;

    private void findViews() {
        dropDownIcon = (ImageView) rootView.findViewById(AppResources.id.tv_drop_down);
        countTypeList = (RecyclerView) rootView.findViewById(AppResources.id.rv_count_type);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(dropDownIcon, () -> onDropDownClick());
    }

    private void onDropDownClick() {
        dismiss();
    }

    private void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        countTypeList.setLayoutManager(layoutManager);
        int horizontalSpace = SizeUtils.dp2px(12);
        // The 2 given here must match the grid's span count of 2.
        countTypeList.addItemDecoration(new GridColumnSpacingDecoration(horizontalSpace, 2, false));
        adapter = new CountTypeAdapter(getContext(), new AdResultListener() {

            @Override
            public void onResult(ResourceItem resourceItem) {
                if (listener != null) {
                    listener.onResult(resourceItem);
                }
                dismiss();
            }
        });

        countTypeList.setAdapter(adapter);
        // Runs after the adapter is created, because loadCountTypes hands the list to it.
        loadCountTypes();
    }

    public void setListener(AdResultListener listener) {
        this.listener = listener;
    }

    private void loadCountTypes() {
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        // The list is reused and cleared so repeated loads never duplicate the three items.
        countTypes.clear();
        // Ids 1201, 1202 and 1203 identify the items. The one equal to selectedCountType is marked
        // selected, and none is if it matches no id.
        ResourceItem rebarResourceItem = new ResourceItem(1201,
            AppResources.drawable.pub_identify_4_sample_rebar,
            getString(AppResources.string.pub_identify_count_rebar),
            selectedCountType == 1201);

        ResourceItem bambooResourceItem = new ResourceItem(1202,
            AppResources.drawable.pub_identify_4_count_bamboo_stick_sample,
            getString(AppResources.string.pub_identify_count_bamboo_stick),
            selectedCountType == 1202);

        ResourceItem legumesResourceItem = new ResourceItem(1203,
            AppResources.drawable.pub_identify_4_count_legumes_sample,
            getString(AppResources.string.pub_identify_count_legumes),
            selectedCountType == 1203);
        countTypes.add(rebarResourceItem);
        countTypes.add(bambooResourceItem);
        countTypes.add(legumesResourceItem);
        adapter.setItems(countTypes);
    }

    public void showWithCountType(FragmentManager fragmentManager, String tag, int selectedCountType) {
        // Stored before show() so loadCountTypes, run from onViewCreated, can mark the selection.
        this.selectedCountType = selectedCountType;
        super.show(fragmentManager, tag);
    }

    @Override
    public boolean isOutsideCancelable() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_eighty_alpha_000000_2);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialogRef != null) {
            Window window = dialogRef.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is 69% of the screen, so a 2000 px screen gives 1380 px.
                attributes.height = (int) (ScreenUtils.getScreenHeight() *0.6900000f);
                // A transparent window background lets only the layout's own background show.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
        setupRecycler();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_count_type;
    }
}
