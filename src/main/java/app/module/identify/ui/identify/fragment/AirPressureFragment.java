/*
 * Shows air pressure data in a PressureView and holds back updates while the fragment is hidden.
 * updateData stores the latest string and pushes it to the view only when visible; otherwise it
 * sets pendingUpdate, and onHiddenChanged replays the stored value once the fragment is shown
 * again. visible starts false and changes only in onHiddenChanged, so data that arrives before the
 * first onHiddenChanged(false) is only stored.
 */
package app.module.identify.ui.identify.fragment;

import android.os.Bundle;

import app.ui.fragment.BaseFragment;
import app.module.identify.ui.guide.view.PressureView;
import app.module.identify.R;

/**
 * description ：气压Fragment
 */
public class AirPressureFragment extends BaseFragment {

    private boolean visible;

    private PressureView pressureView;
    private String pressureData;
    /**
     * Set when data arrives while hidden and cleared once that data reaches the view, so showing
     * the fragment again without new data does not redraw it.
     */
    private boolean pendingUpdate = false;

    public AirPressureFragment() {
        //Required empty public constructor
        visible = false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        initListeners();
        prepareContent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentVisible(boolean fragmentResumed) {
        super.onFragmentVisible(fragmentResumed);
        String s = "气压onFragmentVisible--->" + fragmentResumed;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String s = "气压onHiddenChanged--->" + hidden;
        visible = !hidden;
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        }
    }

    private void initListeners() {

    }

    private void findViews() {
        pressureView = findViewById(R.id.air_pressure_view);
    }

    private void prepareContent() {

    }

    /**
     * Always keeps the newest string, so if several updates arrive while hidden, only the last one
     * is drawn when the fragment is shown.
     */
    public void updateData(String data) {
        pressureData = data;
        if (visible) {
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        } else {
            pendingUpdate = true;
        }
    }
}
