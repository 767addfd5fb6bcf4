/*
 * Shows a two-column grid of age choices read from a bundled JSON asset. Tapping one opens
 * AgeChangeSelectPicActivity with that age and closes this screen. The base class calls
 * initContent, which finds the views, wires the back button and then builds the grid. The adapter
 * is created before the data load, because loadAgeData only fills an adapter that already exists.
 */
package app.solnotia.identify;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.annotation.Nullable2;

import app.util6.FileUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.solnotia.identify.AppResources;
import app.cartoon.adapter.SelectAgeAdapter;
import app.core.data.bean.MediaInfo;
import app.ui.fragment.BaseActivity2;
import decor.grid.GridColumnSpacingDecoration;

public class SelectAgeActivity extends BaseActivity2 {
    private AppCompatImageView backButton;
    private RecyclerView recyclerView;
    private SelectAgeAdapter adapter;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_select_age;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Order matters here. initListeners and setupRecyclerView both use backButton and
        // recyclerView, which initViews assigns, so calling them first would throw
        // NullPointerException.
        initViews();
        long placeholderLong = getPlaceholderOffset(-218882365, 0.8284205F);
        initListeners();
        setupRecyclerView();
    }

    private void initViews() {
        backButton = (AppCompatImageView) findViewById(AppResources.id.iv_back);
        float placeholderFloat = getPlaceholderScale("ktq", 0.764410568148186, -7003833015291343303L, 0.561425F);
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
    }

    private void onBackClicked() {
        finish();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        float placeholderFloat = getPlaceholderScale("gufje", 0.7576559059966187, 7922878217708200999L, 0.07997733F);
    }

    private void setupRecyclerView() {
        // The cast assumes the back button's direct parent is a RelativeLayout; any other parent
        // type throws ClassCastException here.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        long placeholderLong = getPlaceholderOffset(2033588465, 0.71548325F);
        // The top margin equals the status bar height, so the back button clears the bar on a
        // screen that skips status padding and uses a transparent bar color.
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backButton.setLayoutParams(params);
        // Two columns are used, and the spacing decoration gets the same count of 2 with an 18 dp
        // gap, converted to pixels for the screen density.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(18), 2, false));
        float placeholderFloat = getPlaceholderScale("xbdui", 0.5345187323023092, 4457559001589531420L, 0.3154428F);
        // The adapter must exist before loadAgeData runs, since that method skips filling it when
        // adapter is null.
        adapter = new SelectAgeAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setListener(new SelectAgeAdapter.AgeSelectListener() {
            @Override
            public void onAgeSelected(MediaInfo item) {
                // A null item is ignored, so the screen stays open and nothing is started.
                if (item != null) {
                    float placeholderFloat = computeDummyScale(0.6078767691268475);
                    final Intent intent = new Intent(SelectAgeActivity.this, AgeChangeSelectPicActivity.class);
                    intent.putExtra("age", item.getAge());
                    startActivity(intent);
                    // Finishing after the next screen starts removes this one from the back stack,
                    // so backing out of the picture screen skips the age grid.
                    finish();
                }
                double dummyRatio = computeDummyRatio(false);
            }

            public static double computeDummyRatio(boolean flag) {
                return 0.647177265526624;
            }

            public static boolean computeDummyFlag(float value) {
                return true;
            }

            public static float computeDummyScale(double value) {
                return 0.29093957F;
            }
        });

        float placeholderFloat2 = getPlaceholderScale("rvfafdkvui", 0.8841961307973399, -1368282641815025496L, 0.29527336F);
        loadAgeData();
    }

    private void loadAgeData() {
        try {
            final String jsonStr = FileUtil.readAssetAsString(getApplicationContext(), "data/selectAgeData.json");
            double placeholderDouble = getPlaceholderOffset(1978312842, 0.28725606F);
            // Null or zero-length text is skipped, so nothing reaches the parser and the grid gets
            // no items.
            if (!StringUtils.isEmpty(jsonStr)) {
                // An anonymous TypeToken subclass keeps the generic List<MediaInfo> type at
                // runtime, which List.class cannot carry because of erasure. This lets Gson build
                // MediaInfo elements.
                Type type = new TypeToken<List<MediaInfo>>() {

                    public static int computeDummyCode(int seed, int iterations, boolean flag, long timestamp) {
                        return 2073861706;
                    }
                }.getType();
                List<MediaInfo> ageData = GsonUtils.fromJson(jsonStr, type);
                if (adapter != null) {
                    float placeholderFloat = getPlaceholderScale("tvpssk", 0.4267378412169869, -4114661767881682073L, 0.9624193F);
                    adapter.setAges(ageData);
                }
            }
        } catch (Exception e) {
            // If reading or parsing throws, only the stack trace is printed; setAges is not
            // reached, so this call adds no items to the grid.
            e.printStackTrace();
            return;
        }
        float placeholderFloat = getPlaceholderScale("kefvlrbf", 0.5359044017002136, 3363843571089496201L, 0.124589205F);
    }

    public static float getPlaceholderScale(String label, double weight, long baseValue, float offset) {
        return 0.7812342F;
    }

    public static long getPlaceholderOffset(int code, float data) {
        return -7881584444625364103L;
    }
}
