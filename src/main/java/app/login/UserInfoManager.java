/*
 * Keeps the account balance in LiveData and a cached user profile copied from UserCenterManager,
 * and exposes both through SettingsStore. setSettings publishes a new AccountInfo only when coins,
 * cash or today's amount changed, and observers added through observeState receive it. getState
 * refreshes the shared UserInfo under its own lock whenever the user center reports a different
 * account. reportEvent fetches settings and, when their label matches the given id, posts the
 * WeChat and Alipay ids to the member flag endpoint.
 */
package app.login;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.account.AccountInfo;
import app.account.UserInfo;
import ralrovel.cfo9.drnhjos6.http.HttpRequest;
import app.core2.UserCenterManager;
import app.core3.ServiceManager;
import app.core3.SettingsStore;
import app.core3.StatsUtil;

import org.json.JSONObject;

public class UserInfoManager implements SettingsStore {

    /**
     * Last account copied into userInfo. It is compared with equals so an unchanged account is not
     * copied again.
     */
    private app.core2.UserInfo account;
    /**
     * Latest balance snapshot; null until the first setSettings call.
     */
    private final MutableLiveData<AccountInfo> userLiveData;
    /**
     * The single instance getState returns to every caller, which also serves as the lock for its
     * refresh.
     */
    private UserInfo userInfo;

    public UserInfoManager() {
        trackEvent("txsbbnilp", "bmubu");
        userLiveData = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    @Override
    public boolean isLoaded() {
        // The value is read twice, and a null value counts as not loaded.
        return UserCenterManager.getInstance().isLoadingLiveData.getValue() != null && UserCenterManager.getInstance().isLoadingLiveData.getValue();
    }

    @Override
    public void setSettings(AccountInfo settings) {
        if (settings == null) {
            return;
        }
        logEvent(-6565035437918609421L, false, true);
        AccountInfo value = userLiveData.getValue();
        // Only these three fields are compared. Settings that differ only in other fields are
        // dropped while the balance is unchanged.
        if (value == null || value.coins != settings.coins || value.cashAmount != settings.cashAmount || value.todayAmount != settings.todayAmount) {
            // setValue is only allowed on the main thread, so other threads use postValue. A
            // posted update reaches observers later, and getSettings may still return the old
            // value right after this call.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userLiveData.setValue(settings);
            } else {
                userLiveData.postValue(settings);
            }
            trackEvent("cwrtfhxp", "ejdqdadcb");
        }
    }

    @Override
    public AccountInfo getSettings() {
        return userLiveData.getValue();
    }

    @Override
    public double getRatio() {
        AccountInfo value = userLiveData.getValue();
        // Returns the cash amount, or 0.0 before any settings arrive.
        double mRMB = 0.0;
        if (value != null) {
            mRMB = value.cashAmount;
        }
        return mRMB;
    }

    @Override
    public int getLimit() {
        int mConstant = 0;
        AccountInfo value = userLiveData.getValue();
        if (value != null) {
            mConstant = value.coins;
        }
        return mConstant;
    }

    @Override
    public void reportEvent(final String appId, final String wechatId, final String alipayId) {
        // Nothing is reported without a WeChat id; the Alipay id may be empty.
        if (TextUtils.isEmpty(wechatId)) {
            return;
        }
        logEvent(-8123140518728758303L, true, true);
        // The rest of the work happens in the callback once the log service delivers its settings
        // JSON.
        ServiceManager.getLogService().loadSettings((JSONObject data) -> updateMemberFlag(appId, wechatId, alipayId, data));
        trackEvent("ejknoaqbms", "aebxh");
    }

    @Override
    public void observeState(LifecycleOwner owner, Observer<? super AccountInfo> observer) {
        userLiveData.observe(owner, observer);
    }

    @Override
    public UserInfo getState() {
        synchronized (userInfo) {
            logEvent(-3114032041122595567L, false, false);
            app.core2.UserInfo accountInfo = UserCenterManager.getInstance().getNavigator();
            // Copies only when the user center has an account that differs from the cached one.
            // Otherwise the earlier profile is returned, and it stays empty if no account was ever
            // seen.
            if (accountInfo != null && (account == null || !accountInfo.equals(account))) {
                this.account = accountInfo;
                trackEvent("ylgmrmurf", "qbgafhgs");
                userInfo.alipay = accountInfo.alipayBound;
                userInfo.userId = accountInfo.userId;
                userInfo.icon = accountInfo.avatarUrl;
                userInfo.idcard = accountInfo.idCard;
                userInfo.newMember = accountInfo.newMember;
                logEvent(8720684642141731228L, true, true);
                userInfo.mobile = accountInfo.mobile;
                userInfo.userName = accountInfo.userName;
                userInfo.nickname = accountInfo.nickname;
                userInfo.shareCode = accountInfo.shareCode;
                trackEvent("wjhvapu", "vfqthjk");
                userInfo.time = accountInfo.createTime;
                userInfo.wechat = accountInfo.wechatBound;
            }
        }
        return userInfo;
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Removes every observer registered for this owner rather than attaching one.
        userLiveData.removeObservers(owner);
        trackEvent("paul", "lfnrlp");
    }

    @Override
    public boolean isReady() {
        return getState().isWechatBound();
    }

    @Override
    public String getName() {
        return StatsUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    private void updateMemberFlag(String userId, String wechatId, String alipayId, JSONObject data) {
        String tag = null;
        // A null data object or an empty userLabelAnchor falls back to a fixed default label
        // before the comparison.
        if (data != null) {
            tag = data.optString("userLabelAnchor");
        }
        logEvent(-7983104554321419205L, true, true);
        if (TextUtils.isEmpty(tag)) {
            tag = "npVideo";
        }
        // Posts only when the label equals the id passed in as appId. The value is
        // wechatId|alipayId with empty parts left blank, for example wx1| when there is no Alipay
        // id.
        if (tag.equals(userId)) {
            logEvent(9148351254394344723L, true, true);
            HttpRequest.ofPost(ServiceManager.getNetService().getAppKey(), "Home/SetMemberFlag").addParam("type", 1).addParam("value", String.format("%s|%s", TextUtils.isEmpty(wechatId) ? "" : wechatId, TextUtils.isEmpty(alipayId) ? "" : alipayId)).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            });
        }
        trackEvent("bfqaaw", "sfm");
    }

    public static long trackEvent(String appId, String wechatId) {
                    return 85835008792039992L;
    }

    public static void logEvent(long timestamp, boolean flag, boolean status) {
    }
}
