/*
 * Lets the user pick a city and returns it to the calling screen as an activity result. A grid
 * shows a current-location entry followed by hot cities fetched from WeatherApi, and a search box
 * can replace the grid with a list of matching cities. Which of the two panels is visible is
 * tracked in a ConstraintSet cloned from the root layout, which both the search success path and
 * the cancel button read and apply. Tapping the location entry either returns the city and
 * coordinates passed in by the intent or, when no city was passed, runs a one-shot location fix
 * that is reverse-geocoded into the first grid item. Each pick ends in setResultAndFinish with
 * type 1 for location, 2 for a hot city or 3 for a search result. Network and geocoding work share
 * one loading dialog.
 */
package app.identify.city.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ads.task.AdBuilder;
import app.ads2.AdListeners;
import app.identify.WeatherApi;
import app.metrics2.Listener;
import app.core3.JsonApi;
import app.core3.ServiceManager;

import app.ui.fragment.BaseActivity2;
import app.module.identify.R;
import app.core.data.bean.LocationBean;
import app.core.data.bean.CityBean;
import app.identify.adapter.HotCityAdapter;
import app.identify.adapter.SearchCityAdapter;
import app.dialog.loading.LoadingDialogFragment;
import app.dialog.location.LocationPermissionDialogFragment;
import decor.grid.GridColumnSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityActivity extends BaseActivity2 {

    private ConstraintLayout clParent;
    /**
     * Snapshot of clParent's constraints. Its visibility entries for llHotCity and rlSearchResult
     * record which panel is shown, so panel changes must go through this set and applyTo rather
     * than setVisibility on those two views.
     */
    private ConstraintSet constraintSet;
    private ImageView ivSearchIcon;
    private EditText etSearch;
    private TextView tvCancel;

    private LinearLayout llHotCity;
    private RecyclerView rvHotCity;
    private RelativeLayout rlSearchResult;
    private RecyclerView rvSearchResult;
    private TextView tvNoResult;

    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;

    /**
     * Backing list for the hot-city grid. Once updateHotCities has run, index 0 is always the
     * current-location entry of type 1, which reverseGeocode relies on when it edits item 0.
     */
    private List<LocationBean> hotCityList;

    /**
     * Obtained in initRecyclerViews and used both for the one-shot location request and for
     * unregistering the listener in onDestroy.
     */
    private LocationManager locationManager;

    private LoadingDialogFragment loadingDialog;

    /**
     * Starts from the intent extra. While it is empty, tapping the location entry starts a fresh
     * fix instead of returning at once, and reverseGeocode fills it in from the address locality.
     */
    private String currentCityName;

    //是否加载插屏广告
    private boolean loadInterAd;

    /**
     * Coordinates kept as strings, taken from the intent or the geocoded address, and returned
     * only with a type 1 result.
     */
    private String latitude;
    private String longitude;

    /**
     * Kept in a field so that both the listener itself, after its first fix, and onDestroy can
     * unregister it.
     */
    private LocationListener locationListener;

    private LocationPermissionDialogFragment locationPermissionTip;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initContent(@Nullable @annotations.NullableArg Bundle savedInstanceState) {
        // Extras are read before the lists are built because updateHotCities later copies
        // currentCityName into the location entry.
        Intent intent = getIntent();
        if (intent != null) {
            currentCityName = intent.getStringExtra("currentLocationCityName");
            latitude = intent.getStringExtra("latitude");
            longitude = intent.getStringExtra("longitude");
            loadInterAd = intent.getBooleanExtra("loadInterAd", false);
        }
        bindViews();
        initListeners();
        initRecyclerViews();
        if (loadInterAd) {
            showInterstitialAd();
        }
    }

    /**
     * 绑定布局控件
     */
    private void bindViews() {
        clParent = findViewById(R.id.cl_parent);
        ivSearchIcon = findViewById(R.id.iv_search_icon);
        etSearch = findViewById(R.id.et_search);
        tvCancel = findViewById(R.id.tv_cancel);
        llHotCity = findViewById(R.id.ll_hot_city);
        rvHotCity = findViewById(R.id.rv_hot_city);
        rlSearchResult = findViewById(R.id.rl_search_result);
        rvSearchResult = findViewById(R.id.rv_search_result);
        tvNoResult = findViewById(R.id.tv_no_result);

        // Cloning copies the current visibility of the child views, so the first Cancel press sees
        // the panels as the layout declared them.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
    }

    /**
     * 初始化布局事件监听
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(tvCancel, () -> {
            onCancelClicked();
        });

        QfqFunctionUtil.setClickEvent(ivSearchIcon, () -> {
            onSearchClicked();
        });

        // The keyboard's search action runs the same blank check as the icon and also hides the
        // soft keyboard. Returning true consumes the action even for a blank keyword.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch != null) {
                        String keyWord = etSearch.getText().toString().trim();
                        if (!StringUtils.isEmpty(keyWord)) {
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            searchCity(keyWord);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * The input is trimmed, so a query of only spaces shows the hint toast and sends no request.
     */
    private void onSearchClicked() {
        String keyWord = etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(keyWord)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(keyWord);
    }

    /**
     * Cancel works in two steps. With results showing, it restores the hot-city grid, empties the
     * result list and clears the text. Otherwise it closes the screen without setting a result.
     */
    private void onCancelClicked() {
        if (constraintSet.getVisibility(rlSearchResult.getId()) == View.VISIBLE) {
            constraintSet.setVisibility(rlSearchResult.getId(), View.GONE);
            constraintSet.setVisibility(llHotCity.getId(), View.VISIBLE);
            constraintSet.applyTo(clParent);

            if (searchResultAdapter != null) {
                searchResultAdapter.clear();
            }
            etSearch.setText("");
        } else {
            finish();
        }
    }

    /**
     * 初始化RecyclerViews
     */
    private void initRecyclerViews() {
        // Fetched before the click listener is built, because the type 1 branch calls
        // isProviderEnabled on it.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        rvHotCity.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setOnCityClickListener(new Listener<LocationBean>() {
            @Override
            public void onEvent(LocationBean cityItem) {
                if (cityItem != null) {
                    // Type 1 is the current-location entry. With a known city name it returns at
                    // once. Otherwise it needs both the fine location permission and an enabled
                    // GPS provider before starting a fix, and shows the permission tip dialog when
                    // either one is missing.
                    if (cityItem.getType() == 1) {
                        if (StringUtils.isEmpty(currentCityName)) {
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                    locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                    showLoading();
                                    startLocationUpdates();
                                } else {
                                    showLocationPermissionTip();
                                }
                            } else {
                                showLocationPermissionTip();
                            }
                        } else {
                            setResultAndFinish(1, -1, currentCityName, latitude, longitude);
                        }
                    } else if (cityItem.getType() == 2) {
                        // Hot cities return their id and name with null coordinates, while the
                        // type 1 result above passes -1 as its id.
                        setResultAndFinish(2, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                    }
                }
            }
        });
        rvHotCity.setAdapter(hotCityAdapter);
        // 10dp of spacing across 3 columns, matching the span count given to the GridLayoutManager
        // above.
        rvHotCity.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setListener(new Listener<LocationBean>() {
            @Override
            public void onEvent(LocationBean cityItem) {
                if (cityItem != null) {
                    // Search results return type 3 with the id and name only.
                    setResultAndFinish(3, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                }
            }
        });
        rvSearchResult.setAdapter(searchResultAdapter);
        rvSearchResult.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Started last, after hotCityAdapter exists, because the callback writes into it.
        loadHotCities();
    }

    /**
     * 搜索城市
     *
     * @param keyWord 关键字
     */
    private void searchCity(String keyWord) {
        // Old results are cleared before the request. The panels are swapped only on success, so a
        // failed search leaves the current panel showing.
        showLoading();
        if (searchResultAdapter != null) {
            searchResultAdapter.clear();
        }
        WeatherApi.getInstance().searchLuckyDraw(keyWord, new JsonApi.ResultCallback<CityBean>() {
            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onError(String exMessage) {
                if (!StringUtils.isEmpty(exMessage)) {
                    ToastUtils.showShort(exMessage);
                }
                hideLoading();
            }

            @Override
            public void onSuccess(CityBean cityListResponse) {
                // Even an empty response switches to the result panel, where tvNoResult replaces
                // the list.
                constraintSet.setVisibility(llHotCity.getId(), View.GONE);
                constraintSet.setVisibility(rlSearchResult.getId(), View.VISIBLE);
                constraintSet.applyTo(clParent);
                // A null response, a null result list and zero items all count as no result.
                if (cityListResponse != null && cityListResponse.getResult() != null && cityListResponse.getResult().size() > 0) {
                    rvSearchResult.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.GONE);
                    searchResultAdapter.setItems(cityListResponse.getResult());
                } else {
                    rvSearchResult.setVisibility(View.GONE);
                    tvNoResult.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }
        });
    }

    /**
     * 加载热门城市
     */
    private void loadHotCities() {
        showLoading();
        WeatherApi.getInstance().fetchHotTopicCities(new JsonApi.ResultCallback<CityBean>() {
            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onError(String exMessage) {
                if (!StringUtils.isEmpty(exMessage)) {
                    ToastUtils.showShort(exMessage);
                }
                // A failed fetch still builds the grid, so the location entry appears on its own.
                updateHotCities(null);
            }

            @Override
            public void onSuccess(CityBean cityListResponse) {
                updateHotCities(cityListResponse);
            }
        });
    }

    /**
     * Rebuilds hotCityList in place. For example, a response of 5 cities gives a list of 6: the
     * location entry at index 0, followed by the 5 cities tagged as type 2 with the hot-city item
     * layout.
     */
    private void updateHotCities(CityBean cityListResponse) {
        if (hotCityList == null) {
            hotCityList = new ArrayList<>();
        }
        hotCityList.clear();
        if (cityListResponse != null && cityListResponse.getResult() != null && cityListResponse.getResult().size() > 0) {
            for (LocationBean cityItem : cityListResponse.getResult()) {
                // The response objects themselves are tagged, not copies of them.
                cityItem.setType(2);
                cityItem.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                hotCityList.add(cityItem);
            }
        }
        LocationBean cityItem = new LocationBean();
        cityItem.setType(1);
        cityItem.setCityName(currentCityName);
        cityItem.setViewType(R.layout.pub_identify_4_item_layout_location);
        hotCityList.add(0, cityItem);
        hotCityAdapter.setCities(hotCityList);
        hideLoading();
    }

    /**
     * Every selection path ends here. All five extras are written, with null coordinates or an id
     * of -1 where they do not apply, under result code 5001, and then the activity closes.
     */
    private void setResultAndFinish(int type, int locationId, String locationName, String latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        setResult(5001, intent);
        finish();
    }

    private void showInterstitialAd() {
        // An ad is requested only when the user service reports enabled and an ad service exists.
        // The callback ignores whether an ad was available.
        if (ServiceManager.getUserService().isEnabled() && ServiceManager.getAdService() != null) {
            AdBuilder adBuilder = new AdBuilder(this);
            adBuilder.setFirstName("clickTab_interaction");
            ServiceManager.getAdService().loadFeedAd(adBuilder, new AdListeners.AdListener() {
                @Override
                public void onResponse(boolean hasAdAvailable) {
                }
            });
        }
    }


    /**
     * The lint permission check is suppressed here; the type 1 click path checks
     * ACCESS_FINE_LOCATION before it calls this method.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";

        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        // This is checked after GPS, so when both providers are enabled the network provider is
        // used.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        // With no enabled provider, it closes the loading dialog opened by the caller and reports
        // the failure.
        if (StringUtils.isEmpty(locationProvider)) {
            hideLoading();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // A null location is skipped, but the listener is unregistered after the first
                // callback either way, so at most one fix is geocoded.
                if (location != null) {
                    reverseGeocode(location);
                }
                // 只需要一次定位结果
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        // A minimum time and distance of zero ask for an update as soon as possible; the first
        // update ends the request.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    /**
     * 根据位置获取地址
     *
     * @param location Location
     */
    private void reverseGeocode(Location location) {
        if (location != null) {
            // The Geocoder lookup runs on an IO thread, and ThreadUtils delivers onSuccess and
            // onFail on the main thread, where the list and adapter are changed.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    // Asks for at most one address for the fix's coordinates.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    hideLoading();
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            // The grid is updated only when item 0 is still the location entry. A
                            // missing locality keeps the old name, but the coordinates are still
                            // taken from the address.
                            if (hotCityList != null && hotCityList.size() > 0) {
                                LocationBean cityItem = hotCityList.get(0);
                                if (cityItem != null && cityItem.getType() == 1) {
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        cityItem.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    try {
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        cityItem.setmLatitude(latitude);
                                        cityItem.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (hotCityAdapter != null) {
                                        // The payload makes the adapter rebind just the first cell
                                        // instead of the whole grid.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                            // Returns whenever an address was found, even if the grid was not
                            // touched, so the failure toast below is shown only for a null or
                            // empty address list.
                            return;
                        }
                    }
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    // Any geocoding exception ends here, with the same failure toast as an empty
                    // result.
                    super.onFail(t);
                    hideLoading();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener in case the screen closes before the first fix arrives.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so overlapping work such as loadHotCities and a search shares one dialog.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void hideLoading() {
        // No count of callers is kept, so the first hideLoading closes the dialog for all pending
        // work.
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    private void showLocationPermissionTip() {
        // Built once and reused. Its listener starts location updates, with the loading dialog,
        // only when the user grants access.
        if (locationPermissionTip == null) {
            locationPermissionTip = new LocationPermissionDialogFragment();
            locationPermissionTip.setResultListener(new LocationPermissionDialogFragment.OnResultListener() {
                @Override
                public void onResult(boolean isAccess) {
                    if (isAccess) {
                        showLoading();
                        startLocationUpdates();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionTip.isAdded()) {
            locationPermissionTip.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

}
