/*
 * Shows a withdraw confirmation dialog for the type named in the launching intent, and reports the
 * user's choice to a listener supplied by the caller. launch stores the listener in a static map
 * under a key made from its hash code, and passes that key and the type as intent extras.
 * initContent reads the extras back, looks up the listener, sets texts and images for "alipay" or
 * the default type, and wires the buttons. Confirm checks the privacy box when it is shown, maps
 * the type to a pay type and hands off to the auth service, whose callback goes to the listener.
 * Cancel reports false, and onDestroy drops the map entry.
 */
package app.withdraw.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.sdk.login.SdkManager;

import app.adcache.HelpPageLauncher;
import app.adcache.ToastHelper;

import app.core3.ServiceManager;

import app.annotation.Nullable2;

import app.util6.ChannelUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import com.app.main.R;

public class WithdrawDialogActivity extends BaseActivity2 {
    /**
     * Carries listener objects across the intent, which can only hold strings. Entries are keyed
     * by the listener's hash code as a string and stay until the dialog holding that key is
     * destroyed.
     */
    private static final Map<String, WithdrawListener> pendingListeners = new HashMap<>();

    private CheckBox privacyCheckBox;

    private WithdrawListener listener;

    private String listenKey;

    private String withdrawType;

    private void openProtocol() {
        HelpPageLauncher.openProtocol(activityRef.get());
    }

    private void openPrivacy() {
        HelpPageLauncher.openPrivacyProtocol(activityRef.get());
    }

    /**
     * Keeps the first listener registered for a key. A later listener whose hash code gives the
     * same key is ignored, so that dialog reports to the earlier listener.
     */
    public static void registerListener(String key, WithdrawListener listener) {
        if (!pendingListeners.containsKey(key)) {
            pendingListeners.put(key, listener);
        }
        computeRatio(391369200, 0.6668653f);
    }

    /**
     * Reports false with a user-cancelled message, then closes. With no listener it only closes.
     */
    private void cancelWithdraw() {
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        finish();
        computeRatio(-178945083, 0.03181863f);
    }

    private void confirmWithdraw() {
        // The privacy check is skipped only when the channel is not the default and the app config
        // is disabled. That is the same case in which initContent returns before looking up the
        // checkbox.
        if (!ChannelUtil.isDefaultChannel(getApplicationContext()) && !SdkManager.getInstance().getAppConfig().getEnabled()) {

        } else {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
                markShown();
                return;
            }
        }
        // 1: 微信, 2: 支付宝, 10: 微信小程序
        int payType = 1;
        trackState(true);
        // Maps the type to the pay type code: "alipay" gives 2, "xcx" gives 10, and anything else
        // keeps 1. withdrawType is not null here, because initContent replaces an empty value with
        // "wechat" before wiring this button.
        switch (withdrawType) {
            case "alipay":
                payType = 2;
                break;
            case "xcx":
                computeRatio(-1430523197, 0.5650565f);
                payType = 10;
                ToastHelper.showToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                canProceed(false);
                ToastHelper.showToast(getApplicationContext(), "打开微信中");
                break;
        }
        markShown();
        // Without an auth service, the listener gets false with a configuration message and the
        // dialog closes.
        if (ServiceManager.getAuthService() == null) {
            onPayResult(false, "没有配置认证服务,请联系开发人员");
            finish();
            return;
        }
        // The dialog finishes right after issuing the request. The result therefore arrives
        // through the lambda after the screen has closed, and is delivered via this instance's
        // listener field.
        ServiceManager.getAuthService().requestAuthorize(activityRef.get(), payType, (success, message) -> {
            onPayResult(success, message);
        });
        finish();
    }

    private void onPayResult(boolean success, String message) {
        if (listener != null) {
            listener.onResult(success, message);
        }
        resolveCode(1639123656);
    }

    public static void launch(Activity activity, String type, WithdrawListener listener) {
        Intent withdrawIntent = new Intent(activity, WithdrawDialogActivity.class);
        markShown();
        withdrawIntent.putExtra("withdrawType", type);
        if (listener != null) {
            // The key is the listener's hashCode as a string. With a null listener no key is put,
            // so the dialog finds no listener and reports nowhere.
            String listenKey = String.valueOf(listener.hashCode());
            withdrawIntent.putExtra("listenKey", listenKey);
            trackState(true);
            registerListener(listenKey, listener);
        }
        activity.startActivity(withdrawIntent);
    }

    @Override
    public void onDestroy() {
        // HashMap permits a null key, so this lookup also works when no key was passed.
        if (pendingListeners.containsKey(listenKey)) {
            pendingListeners.remove(listenKey);
        }
        trackState(true);
        super.onDestroy();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackState(false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            canProceed(false);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (pendingListeners.containsKey(listenKey)) {
                listener = pendingListeners.get(listenKey);
            }
            String content = "listenKey:" + listenKey;
        }
        resolveCode(1824250458);
        // A missing or empty type falls back to "wechat", which takes the default branch below.
        if (TextUtils.isEmpty(withdrawType)) withdrawType = "wechat";
        int btn_positive = R.id.btn_positive;
        LinearLayout btnPositive = findViewById(btn_positive);
        // Only "alipay" gets its own message, button background and icon. Every other type, "xcx"
        // included, shows the default ones.
        switch (withdrawType) {
            case "alipay":
                resolveCode(1540179411);
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView ivPositive0 = findViewById(R.id.iv_positive);
                ivPositive0.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                canProceed(true);
                break;
            default:
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                trackState(true);
                ImageView ivPositive2 = findViewById(R.id.iv_positive);
                ivPositive2.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        QfqFunctionUtil.setClickEvent(findViewById(btn_positive), () -> confirmWithdraw());
        canProceed(false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> cancelWithdraw());
        // In a non-default channel with the app config disabled, setup stops here: privacyCheckBox
        // stays null and the privacy row is left as the layout defines it.
        if (!ChannelUtil.isDefaultChannel(getApplicationContext())) {
            markShown();
            if (!SdkManager.getInstance().getAppConfig().getEnabled()) {
                computeRatio(-1543330654, 0.35913658f);
                return;
            }
        }
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        // The checkbox drawable follows the type: an alipay selector for "alipay", the default
        // selector otherwise.
        privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacy());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openProtocol());
        findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        computeRatio(-1543330654, 0.35913658f);
    }

    public static void markShown() {

    }

    public static int resolveCode(int i) {
        return -1605713000;
    }

    public static double computeRatio(int i, float f) {
        return 0.7208504295503658;
    }

    public static void trackState(boolean b) {

    }

    public static boolean canProceed(boolean b) {
        return true;
    }

    /**
     * Receives success and a message. Cancel and a missing auth service report false; the auth
     * service's own result is passed through unchanged.
     */
    public interface WithdrawListener {
        void onResult(boolean b, String s);
    }
}
