/*
 * Shows weather readings for one location in three switchable tabs (temperature, air pressure,
 * humidity) and a carousel of weather index cards. On start it adds the three tab fragments and
 * shows a loading dialog. It then either takes one location fix and reverse-geocodes it, or goes
 * straight to the forecast request with the stored coordinates; both paths end in fetchWeather,
 * whose callback stores the response, pushes its values into the fragments and carousel, and hides
 * the dialog. The latitude, longitude, city name and locationId fields are shared state: location
 * results and the city search screen overwrite them, and openCitySearch sends them back out. A
 * city picked in search returns through onActivityResult, which refetches when the location
 * differs from the current one or a reload is pending in needsReload.
 */
package app.identify.city.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.core3.CallbackDispatcher;
import app.core3.JsonApi;

import app.util6.ToastUtil;

import app.annotation.Nullable2;

import app.identify.WeatherApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.core.data.bean.WeatherItem;
import app.core.data.bean.WeatherBean;
import app.dialog.loading.LoadingDialogFragment;
import app.dialog.location.WeatherIndexDialogFragment;
import app.identify.fragment.TemperatureFragment;
import app.identify.fragment.HumidityFragment;
import app.module.identify.ui.identify.fragment.AirPressureFragment;
import app.identify.adapter.WeatherBannerAdapter;
import app.modules.identify.AppResources;

/**
 * 测温结果页面Activity
 */
public class TemperatureResultActivity extends BaseActivity2 {
    private static final String TAG = "TemperatureResult";
    
    // UI 控件
    private ImageView ivBack;
    private TextView tvArea;
    private TextView tvChange;
    private RadioGroup rgGroup;
    private RadioButton rbThermometer;
    private RadioButton rbAirPressure;
    private RadioButton rbHumidity;
    private FrameLayout flContainer;
    private Banner weatherIndexBanner;
    private TextView tvRemeasure;
    
    // Fragment 相关
    private List<Fragment> fragments;
    private TemperatureFragment thermometerFragment;
    private AirPressureFragment pressureFragment;
    private HumidityFragment humidityFragment;
    
    // Loading Dialog
    private LoadingDialogFragment loadingDialog;
    
    // Weather Index Dialog
    private WeatherIndexDialogFragment weatherIndexDialog;
    
    // Weather Index Banner
    private WeatherBannerAdapter bannerAdapter;
    
    // Location related
    private LocationManager locationManager;
    /**
     * Used as-is for the forecast request when permission or GPS is missing, and replaced by
     * reverse-geocoded coordinates or a city search result. They are kept as strings because they
     * are passed unchanged to fetchWeather and to the search screen's intent.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    /**
     * Set from a geocoded locality or from a type 1 search result. While it is empty,
     * onActivityResult treats the next located city as new and always refetches for it.
     */
    private String currentLocationCityName;
    /**
     * Kept in a field so onLocationChanged and onDestroy unregister the same listener instance.
     */
    private LocationListener locationListener;
    
    // Weather data
    private WeatherBean weatherResponse;
    /**
     * Replaced by the id in each successful response and by type 2 or 3 search results.
     * onActivityResult compares it as a string with the returned int id to decide whether a new
     * request is needed.
     */
    private String locationId;
    /**
     * Still null when the adapter is created in setupContent; updateWeatherViews creates it and
     * refills it with at most the first three index entries.
     */
    private List<WeatherItem> bannerItems;
    /**
     * Holds at most the first seven index entries for the index dialog; null until a response with
     * index data has been handled.
     */
    private List<WeatherItem> indexItems;
    
    @Override
    public int getThemeStatusBarColor() {
        // 不透明黑色
        return Color.BLACK;
    }
    
    /**
     * Order matters: views must be bound before listeners attach to them, and before setupContent
     * uses flContainer and the banner.
     */
    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        bindViews();
        setupListeners();
        setupContent();
    }
    
    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_temperature_result;
    }
    
    private void bindViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        tvArea = findViewById(AppResources.id.tv_area);
        tvChange = findViewById(AppResources.id.tv_change);
        rgGroup = findViewById(AppResources.id.rg_group);
        rbThermometer = findViewById(AppResources.id.rb_thermometer);
        rbAirPressure = findViewById(AppResources.id.rb_air_pressure);
        rbHumidity = findViewById(AppResources.id.rb_humidity);
        flContainer = findViewById(AppResources.id.fl_container);
        weatherIndexBanner = findViewById(AppResources.id.weather_index_banner);
        tvRemeasure = findViewById(AppResources.id.tv_remeasure);
    }
    
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        
        QfqFunctionUtil.setClickEvent(tvChange, this::onChangeCityClicked);
        
        QfqFunctionUtil.setClickEvent(tvArea, this::onAreaClicked);
        
        // The checked tab's text is enlarged to 18 and every other radio child is set to 16, then
        // the matching fragment is shown.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 更新RadioButton的选中状态和文字大小
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        if (child instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) child;
                            if (radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }
                
                // 判断选中的是哪个按钮
                int selectedIndex = -1;
                // Indexes follow the order of the fragments list built in setupContent. An unknown
                // id leaves -1, so no fragment is switched, but the click event is still reported.
                if (checkedId == AppResources.id.rb_thermometer) {
                    selectedIndex = 0;
                } else if (checkedId == AppResources.id.rb_air_pressure) {
                    selectedIndex = 1;
                } else if (checkedId == AppResources.id.rb_humidity) {
                    selectedIndex = 2;
                }
                
                // 显示对应的Fragment
                if (selectedIndex != -1 && fragments != null && selectedIndex < fragments.size()) {
                    // Shows the fragment at selectedIndex and hides the other two in the
                    // container.
                    FragmentUtils.showHide(selectedIndex, fragments);
                }
                
                QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "clickTab")
                    .send();
            }
        });
        
        QfqFunctionUtil.setClickEvent(tvRemeasure, this::onRemeasureClicked);
    }
    
    private void setupContent() {
        // 初始化LocationManager
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        
        // 初始化 Banner 适配器
        bannerAdapter = new WeatherBannerAdapter(bannerItems);
        weatherIndexBanner.setAdapter(bannerAdapter);
        bannerAdapter.setListener(new WeatherBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick() {
                // banner被点击 打开天气指数列表弹窗
                showWeatherIndexDialog();
            }
        });
        
        // 上报统计
        QfqStatistics.create("measureTemper_function")
            .params("measureTemper_function_desc", "resultPge")
            .send();
        
        // 初始化Fragment列表
        if (thermometerFragment == null) {
            thermometerFragment = new TemperatureFragment();
        }
        if (pressureFragment == null) {
            pressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(thermometerFragment);
        fragments.add(pressureFragment);
        fragments.add(humidityFragment);
        
        // 添加到容器
        FragmentUtils.add(getSupportFragmentManager(), fragments, 
                flContainer.getId(), 0);
        
        // 显示加载框
        showLoading();
        
        // 获取位置信息
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 有权限，启动定位
            startLocating();
            QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "location_permission_granted")
                .send();
        } else {
            // 权限被拒绝或GPS未开启，使用默认经纬度直接调用天气API
            fetchWeather(null, null, null, latitude, longitude);
        }
    }
    
    /**
     * 启动定位
     */
    @SuppressLint("MissingPermission")
    private void startLocating() {
        // Stays empty if getProviders throws. GPS is picked when enabled, then replaced by network
        // when that is enabled too, so network wins when both are available.
        String locationProvider = "";
        try {
            List<String> providers = locationManager.getProviders(true);
            // 网络定位可用时优先使用网络定位，否则使用GPS
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
            }
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Works as a one-shot listener: the first fix starts reverse geocoding, then the listener
        // unregisters itself.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    requestReverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };

        // A minimum time and distance of 0 ask for updates as often as the provider sends them;
        // the listener stops them after the first fix.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }
    
    /**
     * 逆地理编码，将经纬度转换为地址
     */
    private void requestReverseGeocode(final Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    // Asks for at most one address for the fix's coordinates.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            // The area label changes only when the locality is non-empty, but the
                            // coordinates are replaced whenever a non-null address comes back.
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                currentLocationCityName = address.getLocality();
                                tvArea.setText(currentLocationCityName);
                            }
                            // 更新经纬度
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            QfqStatistics.create("measureTemper_function")
                                .params("measureTemper_function_desc", "showDate_success")
                                .send();
                        }
                    }
                    // 定位成功后调用天气API
                    fetchWeather(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // 地址解析失败，也调用天气API
                    fetchWeather(null, null, null, latitude, longitude);
                }
            });
        }
    }
    
    
    /**
     * 调用天气API获取数据
     */
    private void fetchWeather(String locationKey, String query, String ccId,
                              String latitude, String longitude) {
        WeatherApi.getInstance().fetchForecast(locationKey, query, ccId, latitude, longitude, 
            new JsonApi.ResultCallback<WeatherBean>() {
                @Override
                public Class<WeatherBean> getClazz() {
                    return WeatherBean.class;
                }
                
                @Override
                public void onExtResponse(JSONObject object) {
                    // These two callbacks are only forwarded to CallbackDispatcher; only onError
                    // and onSuccess touch this screen.
                    CallbackDispatcher.deliverJson(this, object);
                }
                
                @Override
                public void onFinish(boolean result) {
                    CallbackDispatcher.deliverBool(this, result);
                }
                
                @Override
                public void onError(String error) {
                    // 关闭loading框
                    hideLoading();
                    // 显示错误信息
                    if (!StringUtils.isEmpty(error)) {
                        ToastUtil.showToast(error);
                    }
                }
                
                @Override
                public void onSuccess(WeatherBean response) {
                    // A null response still closes the loading dialog but leaves every view
                    // unchanged.
                    if (response != null) {
                        // 保存response
                        TemperatureResultActivity.this.weatherResponse = response;
                        // 更新界面数据
                        updateWeatherViews();
                    }
                    // 关闭loading框
                    hideLoading();
                }
            });
    }
    
    /**
     * 更新天气数据到各个视图
     */
    private void updateWeatherViews() {
        if (weatherResponse == null) {
            return;
        }
        // locationId
        locationId = weatherResponse.getLocationId();

        // Area label priority: the result's city, then the location name, otherwise blank.
        if (weatherResponse.getResult() != null) {
            // 更新地区信息
            if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                tvArea.setText(weatherResponse.getResult().getCity());
            } else if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                tvArea.setText(weatherResponse.getLocationName());
            } else {
                tvArea.setText("");
            }
            
            // 更新气温数据
            if (thermometerFragment != null && thermometerFragment.isAdded()) {
                thermometerFragment.onTemperatureData(weatherResponse.getResult().getTemperature());
            }
            
            // 更新气压数据
            if (pressureFragment != null && pressureFragment.isAdded()) {
                pressureFragment.updateData(weatherResponse.getResult().getAir_press());
            }
            
            // 更新湿度数据
            if (humidityFragment != null && humidityFragment.isAdded()) {
                humidityFragment.onHumidityData(weatherResponse.getResult().getHumidity());
            }
        }
        
        // 更新体感温度
        if (weatherResponse.getWeatherFacts() != null 
                && weatherResponse.getWeatherFacts().getData() != null
                && weatherResponse.getWeatherFacts().getData().getCondition() != null) {
            
            if (thermometerFragment != null && thermometerFragment.isAdded()) {
                thermometerFragment.updateBodyFeeling(
                    weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
            }
        } else {
            // 体感温度为 null 时清空数据
            thermometerFragment.updateBodyFeeling(null);
        }
        
        // 更新天气指数 Banner 数据
        // 处理 index 数据
        if (weatherResponse != null 
                && weatherResponse.getResult() != null 
                && weatherResponse.getResult().getIndex() != null) {
            
            // 将 Map 转换为 List
            List<WeatherItem> indexList = new ArrayList<>();
            // Entries are taken in the map's iteration order. Each map key is copied into its item
            // so it survives flattening to a list. Null values are still added.
            for (Map.Entry<String, WeatherItem> entry : weatherResponse.getResult().getIndex().entrySet()) {
                WeatherItem item = entry.getValue();
                if (item != null) {
                    item.setKey(entry.getKey());
                }
                indexList.add(item);
            }
            
            // 初始化数据列表
            if (bannerItems == null) {
                bannerItems = new ArrayList<>();
            }
            bannerItems.clear();
            
            if (indexItems == null) {
                indexItems = new ArrayList<>();
            }
            indexItems.clear();
            
            // 将 index 分成两部分
            for (int i = 0; i < indexList.size(); i++) {
                if (i < 3) {
                    // 前三个放到 Banner 中
                    bannerItems.add(indexList.get(i));
                }
                if (i < 7) {
                    // 前七个（包括前三个）放到弹窗中
                    indexItems.add(indexList.get(i));
                }
            }
            
            // 更新 Banner 数据
            if (bannerAdapter != null) {
                // The adapter gets the refilled list and then redraws.
                bannerAdapter.setDatas(bannerItems);
                bannerAdapter.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * 显示天气指数列表弹窗
     */
    private void showWeatherIndexDialog() {
        // One dialog instance is reused across banner clicks. The destroyed-manager check stops a
        // show after teardown, and the isAdded check stops a second show while it is open.
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialogFragment();
        }
        
        // 检查 Activity 是否已销毁
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        
        // 如果已经添加，则不重复添加
        if (weatherIndexDialog.isAdded()) {
            return;
        }
        
        // 设置数据（使用前七个 index）
        weatherIndexDialog.showWithItems(getSupportFragmentManager(), 
                "weatherIndexDialog", indexItems);
    }
    
    /**
     * 显示loading框
     */
    private void showLoading() {
        // Same reuse and guards as the index dialog, so repeated calls show at most one loading
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // 检查 Activity 是否已销毁
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // 如果已经添加，则不重复添加
        if (loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }
    
    /**
     * 关闭loading框
     */
    private void hideLoading() {
        // Dismisses only while attached, so calling it when nothing is shown does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
    
    /**
     * Back goes to the measuring screen instead of only closing this one.
     */
    private void onBackClicked() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();
        goToMeasure();
    }
    
    private void onChangeCityClicked() {
        openCitySearch();
    }
    
    private void onAreaClicked() {
        openCitySearch();
    }
    
    /**
     * Sends the current city and coordinates to the search screen. Request code 5000 is matched in
     * onActivityResult together with result code 5001.
     */
    private void openCitySearch() {
        QfqStatistics.create("measureTemper_function")
            .params("measureTemper_function_desc", "changeCity")
            .send();
        
        Intent intent = new Intent(TemperatureResultActivity.this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentLocationCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent,5000);
    }
    
    private void onRemeasureClicked() {
        QfqStatistics.create("measureTemper_function")
            .params("measureTemper_function_desc", "remeasureTemper")
            .send();
        
        // 点击按钮时，跳转到气温测量页面
        goToMeasure();
    }
    
    /**
     * 跳转到气温测量页面
     */
    private void goToMeasure() {
        // This screen finishes after starting the measuring screen, so it does not stay in the
        // back stack.
        Intent intent = new Intent(TemperatureResultActivity.this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd",true);
        startActivity(intent);
        finish();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5001 for request 5000 with data is handled; anything else is ignored.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int type = data.getIntExtra("type", -1);
            int locationId = data.getIntExtra("locationId", -1);
            String locationName = data.getStringExtra("locationName");
            String responseLatitude = data.getStringExtra("latitude");
            String responseLongitude = data.getStringExtra("longitude");
            
            // Type 1 is handled through coordinates, types 2 and 3 through locationId, and any
            // other type does nothing.
            if (type == 1) {
                // 定位城市，直接使用latitude和longitude调用API
                if (!StringUtils.isEmpty(responseLatitude) && !StringUtils.isEmpty(responseLongitude)) {
                    // 更新当前经纬度
                    latitude = responseLatitude;
                    longitude = responseLongitude;
                    // 处理定位城市逻辑
                    if(StringUtils.isEmpty(currentLocationCityName)){
                        currentLocationCityName = locationName;
                        // 调用天气API
                        fetchWeather(null, null, null, latitude, longitude);
                    }else if(!StringUtils.isEmpty(locationName)){
                        if(!currentLocationCityName.equals(locationName) || needsReload){
                            // 定位城市已更改，需要重新查询
                            needsReload = false;
                            fetchWeather(null, null, null, latitude, longitude);
                        }
                    }
                }
            } else {
                // 按locationId选择的城市
                if (type == 2 || type == 3) {
                    // -1 is the default when the extra is missing, and it makes no request.
                    if (locationId != -1) {
                        // 使用locationId调用API
                        // 判断locationId是否有值，如果有，判断是否一致，不一致就调用api，一致就不用调用
                        if (StringUtils.isEmpty(this.locationId)) {
                            this.locationId = String.valueOf(locationId);
                            needsReload = true;
                        } else {
                            String newLocationId = String.valueOf(locationId);
                            if (!this.locationId.equals(newLocationId)) {
                                this.locationId = newLocationId;
                                needsReload = true;
                            } else {
                                // locationId一致，不用调用api
                                return;
                            }
                        }
                        // The int id is turned into the key string and coordinates are left null,
                        // so the forecast is chosen by key and name only. A successful response
                        // later overwrites this.locationId with the id it carries.
                        fetchWeather(locationId + "", locationName, null, null, null);
                    }
                }
            }
        }
    }
    
    @Override
    public void onDestroy() {
        // Unregisters the listener when no fix arrived before the screen closed.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
    
    /**
     * Set when an id-chosen city replaces the shown data, so a later type 1 result refetches even
     * if its name equals currentLocationCityName; cleared when that refetch starts.
     */
    private boolean needsReload = false;
    
}
