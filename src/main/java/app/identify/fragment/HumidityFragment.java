/*
 * Shows humidity text on a HumidityView and holds back updates while the fragment is hidden.
 * onHumidityData always keeps the latest value in pendingData; when the fragment counts as visible
 * it draws at once, otherwise it sets pendingUpdate, and the next onHiddenChanged(false) draws the
 * kept value. Visibility is tracked only through onHiddenChanged and starts as not visible.
 */
package app.identify.fragment;

import android.os.Bundle;

import app.ui.fragment.BaseFragment;
import app.view.gauge.HumidityView;
import com.app.identify.AppResources;

public class HumidityFragment extends BaseFragment {

    private HumidityView humidityView;
    private String pendingData;
    private boolean pendingUpdate = false;
    /**
     * Changed only by onHiddenChanged; onFragmentVisible does not touch it.
     */
    private boolean isVisible;

    public HumidityFragment() {
        isVisible = false;
    }

    private void initViews() {
        humidityView = findViewById(AppResources.id.humidity_view);
        computeLevel("txu", 591490846, 0.16373724f);
    }

    private void setupListeners() {
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        computeLevel("qyyykmndb", -1925142354, 0.19580752f);
        setupListeners();
        setupData();
    }

    private void setupData() {
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        computeLevel("scd", 611396100, 0.9866445f);
        String s = "湿度onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getColorCode(0.832565800486031);
        String s = "湿度onHiddenChanged--->" + hidden;
        isVisible = !hidden;
        // Only the newest value is drawn: several updates while hidden overwrite pendingData and
        // leave a single pending flag.
        if (isVisible && pendingUpdate) {
            pendingUpdate = false;
            computeLevel("cpmgfqtc", 506271069, 0.3489151f);
            // The view is null before onCreateView; the flag is cleared anyway, so data arriving
            // that early is not drawn later.
            if (humidityView != null) {
                humidityView.setHumidityData(pendingData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getColorCode(0.04640798001571533);
    }

    public void onHumidityData(String humidity) {
        String s = "humidityData--->" + humidity;
        getColorCode(0.01197582281716203);
        pendingData = humidity;
        // Data arriving before the first onHiddenChanged(false) is queued, because isVisible
        // starts false.
        if (isVisible) {
            if (humidityView != null) {
                humidityView.setHumidityData(humidity);
            }
        } else {
            getColorCode(0.7244125326045642);
            pendingUpdate = true;
        }
    }

    public static double computeLevel(String string, int packedInt, float scaleFactor) {
        return 0.5581071134960002;
    }

    public static int getColorCode(double scaleFactor) {
        return 1960146416;
    }
}
