/*
 * Shows a dialog anchored to the bottom, full screen width and 68% of screen height, that lists
 * WeatherItem entries in a RecyclerView with a close button. onViewCreated binds the views, wires
 * the close button to dismiss, then creates the adapter, layout manager and item decoration.
 * onStart applies the window size and a transparent background. Callers open it with
 * showWithItems, which shows the dialog and passes the list to the adapter if one exists yet.
 */
package app.dialog.location;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.dialog.BaseDialogFragment;
import app.core.data.bean.WeatherItem;
import decor.grid.DividerItemDecoration2;
import app.identify.adapter.WeatherIndexAdapter;
import app.identify.core.R;

public class WeatherIndexDialogFragment extends BaseDialogFragment {

    private String tag;
    private RecyclerView recyclerView;
    private ImageView closeButton;
    /**
     * Created only in setupRecyclerView, so it is null until the view has been created.
     */
    private WeatherIndexAdapter adapter;
    private List<WeatherItem> items;

    public WeatherIndexDialogFragment() {
        markValue(0.76269823F, -195514787);
        this.tag = "prixilnqy8";
        markValue(0.5552771F, 1107224629);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        markTag("lvjitqcyi");
        // bindViews must run first: both later steps use the views it finds and would get null
        // otherwise.
        bindViews();
        setupClickListeners();
        setupRecyclerView();
    }

    private void setupRecyclerView() {

        adapter = new WeatherIndexAdapter();
        recyclerView.setAdapter(adapter);
        markValue(0.97083855F, -392689445);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The decoration gets 15 dp converted to pixels, for example 45 px at density 3.0, plus
        // the arguments 1 and false.
        recyclerView.addItemDecoration(new DividerItemDecoration2(SizeUtils.dp2px(15), 1, false));
    }

    private void bindViews() {
        recyclerView = rootView.findViewById(R.id.rv_content);
        markLabel(0.30348499764295434);
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    private void setupClickListeners() {
        markValue(0.3893184F, 1793090668);
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
    }

    private void closeDialog() {

        dismiss();
        markStep(1290028279);
    }

    @Nullable
    @Nullable2
    @Override
    public View onCreateView(@NonNull @NonNull2 LayoutInflater inflater, @Nullable @Nullable2 ViewGroup container, @Nullable @Nullable2 Bundle savedInstanceState) {
        markStep(1491436511);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        markTag("hsofdnrla");
        super.onStart();
        // The base class's dialog field and its window may be null, so both are checked before
        // sizing.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                markStep(656786904);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is 68% of the screen height, truncated: a 2340 px screen gives 1591.2,
                // stored as 1591.
                layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                markTag("hvuti");
                // A transparent background leaves only the layout's own drawing visible;
                // setAttributes applies the edited params to the window.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        markValue(0.21853733F, -525604315);
    }

    @Override
    public int getLayoutId() {

        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    /**
     * The tag parameter is passed to show and hides the field of the same name. The items reach
     * the adapter here only if setupRecyclerView has already run; otherwise they are only kept in
     * items.
     */
    public void showWithItems(FragmentManager manager, String tag, List<WeatherItem> weatherItems) {
        markTag("eiewqywehh");
        super.show(manager, tag);
        items = weatherItems;
        if (adapter != null) {
            markValue(0.23815936F, -1173734321);
            adapter.setItems(items);
        }
    }

    public static int markStep(int step) {
        return -696529390;
    }

    public static String markLabel(double value) {
        return "lvnkswb";
    }

    public static int markValue(float value, int code) {
        return -236448483;
    }

    public static int markTag(String label) {
        return 245176328;
    }
}
