/*
 * Keeps one shared instance that holds the user-center menu list and the user/session info, and
 * publishes both as LiveData for screens to observe. Menu changes all go through setMenuItems,
 * which picks setValue or postValue depending on the calling thread. Network callbacks fill the
 * info: loadUserInfo supplies the session part ("ext") and loadWithdrawList supplies the model
 * part. Each callback merges into the current value, so one never wipes out the other. Feed,
 * check-in and target-activity handling is handed to a FeedCheckinManager owned by this instance.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.core.api.model.ApiResponse;
import app.core.api.model.CheckinConfig;
import app.core.AppResources;
import app.core.api.model.SessionInfo;
import app.core.api.model.UserInfo;

import org.json.JSONObject;

import app.adcache.AppInfo;

import app.ad.service.AdHelper;
import app.ad.service.AdManager;
import app.ad.service.ServiceLocator;

import ads2.AdSdk;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterManager {
    /**
     * Receives every feed and check-in call and provides the check-in state LiveData.
     */
    private final FeedCheckinManager helper;
    private static final UserCenterManager INSTANCE = new UserCenterManager();
    /**
     * This is the app.core2 UserInfo type, not the API model UserInfo used in infoLiveData; it is
     * only stored and returned.
     */
    private app.core2.UserInfo navigator;
    /**
     * Holds both the session ext and the model; readers go through getCurrentInfo so a missing
     * value acts as an empty response.
     */
    private final MutableLiveData<ApiResponse<UserInfo>> infoLiveData = new MutableLiveData<>();
    private ItemClickListener itemClickListener;
    /**
     * Holds the same list instance across edits, because the insert methods change the current
     * list in place and then set it again.
     */
    private final MutableLiveData<List<MenuItem>> menuItemsLiveData = new MutableLiveData<>();

    public static UserCenterManager getInstance() {
        return INSTANCE;
    }

    private UserCenterManager() {
        helper = new FeedCheckinManager();
    }

    /**
     * Written by outside code; isShowLoading treats an unset value as false.
     */
    public MutableLiveData<Boolean> isLoadingLiveData = new MutableLiveData<>();

    /**
     * 初始化Activity
     */
    public void initActivity(Activity activity) {
        helper.showFeedIfNeeded(activity);
    }

    public void release() {
        helper.disableFeed();
    }

    /**
     * 添加菜单项目
     */
    public void addItem(MenuItem item) {
        // A null key matches no entry in insertItemAfter, so the item is appended at the end.
        this.insertItemAfter(null, item);
    }

    /**
     * 插在item前
     */
    public void insertItemBefore(String key, MenuItem item) {
        //如果有了，则不插入
        if (hasItem(item.key)) {
            return;
        }
        // Reuses the observed list itself rather than a copy, then re-publishes it so observers
        // are notified.
        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        // If no entry has the given key, the item goes at the end; for example, with 3 items and
        // an unknown key it lands at index 3.
        int addPosition = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(key)) {
                addPosition = i;
                break;
            }
        }
        items.add(addPosition, item);
        setMenuItems(items);
    }

    /**
     * 插在item后
     */
    public void insertItemAfter(String key, MenuItem item) {
        //如果有了，则不插入
        if (hasItem(item.key)) {
            return;
        }
        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        int addPosition = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(key)) {
                // Adds one to place the item after the match; with items [a,b,c] and key "b" the
                // new item lands at index 2.
                addPosition = i + 1;
                break;
            }
        }
        items.add(addPosition, item);
        setMenuItems(items);
    }

    /**
     * 插入顶部
     */
    public void prependItem(MenuItem item) {
//      自定义列表中如果有此item则忽略
        if (hasItem(item.key)) return;
        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null) items = new ArrayList<>();
        items.add(0, item);
        setMenuItems(items);
    }

    private boolean hasItem(String key) {
        // Empty or null keys count as present, so items without a key are never inserted by the
        // add/insert/prepend methods.
        if (TextUtils.isEmpty(key)) return true;
        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null || items.isEmpty()) return false;
        for (MenuItem it : items) {
            if (key.equals(it.key)) {
                return true;
            }
        }
        return false;
    }

    public void setMenuItems(List<MenuItem> items) {
        // Null or empty lists are ignored, so this method cannot clear the menu.
        if (items != null && !items.isEmpty()) {
            // setValue delivers at once on the main thread; postValue is used off it, and if
            // several posts happen before delivery, only the last value is seen.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                menuItemsLiveData.setValue(items);
            } else {
                menuItemsLiveData.postValue(items);
            }
        }
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return menuItemsLiveData;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        boolean onItemClick(int position, MenuItem item);
    }

    /**
     * 加载菜单项目
     */
    public void loadMenuItems(Context context) {
        // Builds a fresh list that replaces the existing menu, including items added earlier
        // through the insert methods.
        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));
        // In debug builds two extra entries appear, giving 7 items instead of 5.
        if (ServiceLocator.getService().isDebug()) {
            items.add(new MenuItem("个人资料", "person", AppResources.drawable.user_coin_person, ""));
            items.add(new MenuItem("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }
        items.add(new MenuItem("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
        // The subtitle is "V" followed by the app's version name.
        items.add(new MenuItem("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppInfo.getVersionName(context.getApplicationContext())));
        setMenuItems(items);
    }


    public void openPage(Class<? extends Activity> clz) {
        helper.setFeedTargetClass(clz);
    }

    public void startForResult(Activity activity, int requestCode) {
        helper.requestCheckinSetting(activity, requestCode);
    }

    public void observeInfo(LifecycleOwner owner, Observer<? super ApiResponse<UserInfo>> observer) {
        infoLiveData.observe(owner, observer);
    }

    /**
     * 获取提现列表
     */
    public void loadWithdrawList() {
        ServiceLocator.getService().requestAd(ApiUrls.getMainBaseUrl(), "v2/Withdraw/WithdrawList", null, new AdManager.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject obj) {
                if (obj == null) return;
                // Parses the whole response, but only its model is used below.
                ApiResponse<UserInfo> response = QfqStringUtil.fromJson(obj.toString(), new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                if (response != null && response.model != null) {
                    // Merges the model into the existing value so the session ext set by
                    // setExtInfo is kept.
                    ApiResponse<UserInfo> currentInfo = getCurrentInfo();
                    currentInfo.model = response.model;
                    getInfoLiveData(UserCenterManager.this).setValue(currentInfo);
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * Static accessor returning the raw-typed LiveData field of the given manager.
     */
    public static MutableLiveData getInfoLiveData(UserCenterManager userCenterManager) {
        return userCenterManager.infoLiveData;
    }

    public void setNavigator(app.core2.UserInfo navigator) {
        this.navigator = navigator;
    }

    public app.core2.UserInfo getNavigator() {
        return navigator;
    }

    public LiveData<ApiResponse<UserInfo>> getUserInfoLiveData() {
        return infoLiveData;
    }

    public void onPause(Activity activity) {
        helper.refreshCheckinStatus(activity);
    }


    public void loadUserInfo() {
        ServiceLocator.getService().requestAd(null, "blank", null, new AdManager.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject obj) {
                // Only responses carrying an "ext" object are used; everything else is dropped
                // silently, as are errors.
                if (obj == null || !obj.has("ext")) return;
                JSONObject ext = obj.optJSONObject("ext");
                if (ext == null) return;
                SessionInfo sessionInfo = QfqStringUtil.fromJson(ext.toString(), SessionInfo.class);
                setExtInfo(sessionInfo);
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }


    public void setExtInfo(SessionInfo session) {
        if (session == null) return;
        // Starts from a new empty response if none has been published yet, and keeps any model
        // already loaded.
        ApiResponse<UserInfo> currentInfo = getCurrentInfo();
        currentInfo.ext = session;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            infoLiveData.setValue(currentInfo);
        } else {
            infoLiveData.postValue(currentInfo);
        }
        // Pushes the session's coin count and cash into the ad SDK config, with cash used as the
        // floor price.
        AdSdk.getConfigManager().setCoin(session.getCoin());
        AdSdk.getConfigManager().setFloorPrice(session.getCash());
    }

    /**
     * Returns 0 until setExtInfo has stored a session.
     */
    public int getCoin() {
        ApiResponse<UserInfo> info = getCurrentInfo();
        if (info.ext != null) {
            return info.ext.getCoin();
        }
        return 0;
    }

    public double getCash() {
        ApiResponse<UserInfo> info = getCurrentInfo();
        if (info.ext != null) {
            return info.ext.getCash();
        }
        return 0;
    }

    public String getToken() {
        return AdHelper.getToken();
    }

    public boolean isShowLoading() {
        return isLoadingLiveData.getValue() != null && isLoadingLiveData.getValue();
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public LiveData<CheckinConfig> getStateLiveData() {
        return helper.checkinLiveData;
    }

    /**
     * The fallback empty response is not stored, so changes made to it only show up after it is
     * published through infoLiveData.
     */
    public ApiResponse<UserInfo> getCurrentInfo() {
        ApiResponse<UserInfo> info = infoLiveData.getValue();
        return info == null ? new ApiResponse<>() : info;
    }

    public void openActivity(Class<? extends Activity> activityClass) {
        // Only passes the class on; this manager does not start the activity itself.
        helper.setEjectTargetClass(activityClass);
    }
}
