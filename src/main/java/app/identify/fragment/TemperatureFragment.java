/*
 * Shows a temperature and a body-feeling text on a ThermometerView, holding temperature updates
 * while the fragment is hidden. onTemperatureData keeps the latest text in pendingTemperature and
 * draws it at once when visible, otherwise marks it pending for the next onHiddenChanged(false).
 * Visibility starts true here, and setupData draws any value that arrived before the view existed.
 */
package app.identify.fragment;

import android.os.Bundle;

import app.ui.fragment.BaseFragment;
import app.view.thermometer.ThermometerView;
import com.app.identify.AppResources;

public class TemperatureFragment extends BaseFragment {

    private ThermometerView thermometer;
    /**
     * Starts true through the constructor and is changed only by onHiddenChanged.
     */
    private boolean isVisible;
    private boolean pendingUpdate = false; // 是否有未处理的更新
    private String pendingTemperature; // 待处理的温度数据


    private void initViews() {
        thermometer = findViewById(AppResources.id.thermometer_parent_view);
    }

    private void setupListeners() {
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_temprature;
    }

    /**
     * 温度计Fragment构造函数
     */
    public TemperatureFragment() {
        isVisible = true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
        setupData();

    }

    private void setupData() {
        // Covers data sent before onCreateView: with isVisible true no update is marked pending,
        // yet the stored text is drawn here. Math.round rounds halves upward, so "-2.5" becomes
        // -2.
        if (thermometer != null && pendingTemperature != null) {
            try {
                thermometer.setTemperatureValue((int) Math.round(Double.parseDouble(pendingTemperature)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String s = "温度计onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        String s = "气温onHiddenChanged--->" + hidden;
        isVisible = !hidden;

        // 如果之前有待处理的更新，现在应用
        if (isVisible && pendingUpdate) {
            pendingUpdate = false;
            if (thermometer != null) {
                try {
                    // pendingUpdate is set only after pendingTemperature is assigned, so a stored
                    // value exists here; unparsable text is printed and the gauge keeps its
                    // previous value.
                    thermometer.setTemperatureValue((int) Math.round(Double.parseDouble(pendingTemperature)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passed through as text and not stored, so a value sent before the view exists is lost.
     */
    public void updateBodyFeeling(String bodyFeeling) {
        if (thermometer != null) {
            thermometer.setBodyFeelingTemperature(bodyFeeling);
        }
    }

    public void onTemperatureData(String temperature) {
        // Stored before the visibility check so setupData and onHiddenChanged see the newest
        // value.
        pendingTemperature = temperature;
        

        if (isVisible) {
            if (thermometer != null) {
                // Decimal text, such as "36.5", is rounded to the nearest whole number. Text that is
                // not a number throws; the exception is printed and the gauge keeps its previous value.
                try {

                    thermometer.setTemperatureValue((int) Math.round(Double.parseDouble(pendingTemperature)));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            pendingUpdate = true;
        }
    }
}
