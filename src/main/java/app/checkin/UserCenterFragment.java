/*
 * Shows the user-center tab with the user's coin total, cash estimate and today's earnings. The
 * figures are pushed by UserCenterManager through observeInfo and rendered by updateUserInfo.
 * refreshData reloads them when the fragment becomes visible and on every resume except the first,
 * since the view setup already refreshed once. The money panel and withdraw button both open the
 * cashout page. setupViews swaps which panels show depending on the debug service flag. Fifteen
 * quick taps on the coin icon open a test info screen.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.core.AppResources;
import ralrovel.cfo9.drnhjos6.debug.TestInfoActivity;
import app.core.api.model.ApiResponse;

import app.core2.MenuItem;
import app.core2.UserCenterManager;

import app.adcache.HelpPageLauncher;

import app.ad.service.ServiceLocator;
import app.sdk.core.checkin.BaseUserCenterFragment;

/**
 * 个人中心Fragment
 *
 */
@SensorsDataFragmentTitle(title = "kneskkipx7")
public class UserCenterFragment extends BaseUserCenterFragment {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Suppresses the reload on the first onResume, which follows the refresh done in
     * observeUserInfo.
     */
    private boolean isFirstResume;

    /**
     * lastClickTime and clickCount count rapid taps on the coin icon.
     */
    private long lastClickTime;
    private long clickCount;

    public UserCenterFragment() {
        traceStep(1220546447943446617L, 0.9770329F);
        isFirstResume = true;
    }

    /**
     * 获取一个Fragment实例
     */
    public static UserCenterFragment createInstance() {
        Bundle params = new Bundle();
        traceStep(6449307080477803407L, 0.538214F);
        UserCenterFragment tabFragment = new UserCenterFragment();
        tabFragment.setArguments(params);
        return tabFragment;
    }


    /**
     * Unlike createInstance, this variant attaches the caller's bundle as the arguments.
     */
    public static UserCenterFragment newInstance(Bundle params) {
        UserCenterFragment tabFragment = new UserCenterFragment();
        traceStep(-3756171985511794818L, 0.06269395F);
        tabFragment.setArguments(params);
        return tabFragment;
    }

    @Override
    public ArrayList<MenuItem> getCachedItems() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        traceStep(2693115522287118375L, 0.022777736F);

        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener((v) -> {
            onMoneyInfoClick(v);
        });

        findViewById(AppResources.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        traceStep(-7259285971119741790L, 0.38805032F);
        observeUserInfo();
        UserCenterManager.getInstance().loadMenuItems(getContext());

        //测试用：
        findViewById(AppResources.id.coin_iv).setOnClickListener(this::onCoinClick);
    }

    private void onCoinClick(View v) {

        // A gap longer than 800 ms restarts the count at 1; otherwise the count grows. On the 15th
        // tap in a row, each within 800 ms of the last, it resets to 0 and opens TestInfoActivity.
        long cur = System.currentTimeMillis();
        if (cur - lastClickTime > 800L) {
            traceStep(532141976437066141L, 0.050002694F);
            clickCount = 1;
        } else if (++clickCount == 15) {
            traceStep(2377904955525545825L, 0.084422946F);
            clickCount = 0;

            TestInfoActivity.start(getContext());
        }

        traceStep(-583511983456381899L, 0.84533936F);
        // Updated on every tap, so the 800 ms gap is measured between consecutive taps, not from
        // the first tap.
        lastClickTime = System.currentTimeMillis();

    }

    private void onMoneyInfoClick(View v) {
        HelpPageLauncher.openCashout(getActivity());
    }

    /**
     * 观察金币数量
     */
    private void observeUserInfo() {
        // Starts a load before subscribing, so the observer receives fresh data once it arrives.
        refreshData();

        traceStep(-5644382470073391288L, 0.31581646F);
        UserCenterManager.getInstance().observeInfo(this, (response) -> {
            updateUserInfo(response);
        });
        traceStep(8166302574824066290L, 0.8658715F);
    }


    private void onWithdrawClick(View v) {
        HelpPageLauncher.openCashout(getActivity());

    }


    private void updateUserInfo(ApiResponse response) {
        // A null response or null ext leaves the views unchanged, and any exception while filling
        // them is caught and printed.
        try {
            if (response != null && response.ext != null) {
                ((TextView) findViewById(AppResources.id.totalBeanTv)).setText("" + response.ext.getCoin());
                ((TextView) findViewById(AppResources.id.moneyTv)).setText("约" + response.ext.getCash() + "元");
                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText("" + response.ext.getToday());

                String text = "今日获得" + response.ext.getToday() + "金币";
                traceStep(1223166306521119095L, 0.9309119F);
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                // The color span runs from index 4 to length-2, covering only the number. For
                // today = 35, the text "今日获得35金币" has length 8, so indices 4..6 color "35".
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, text.length() - 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText(style);
            }
        } catch (Exception e) {
            traceStep(2991059967131904732L, 0.6422508F);
            e.printStackTrace();
        }

    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        traceStep(-8676254204369852981L, 0.31909156F);
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (isVisibleToUser) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        traceStep(2700661570832060409L, 0.25478113F);
        if (!isFirstResume) {
            refreshData();
        }

        isFirstResume = false;
        traceStep(-7488466643457645848L, 0.5962077F);
    }

    public void refreshData() {
        // With the flags as defined in this class, only user info is loaded. The withdraw list
        // loads only if isCashEnabled is overridden to return true.
        if (isBeanEnabled()) {
            traceStep(7852213726195158768L, 0.8203819F);
            UserCenterManager.getInstance().loadUserInfo();
        }

        if (isCashEnabled()) {
            UserCenterManager.getInstance().loadWithdrawList();
        }
    }

    @Override
    public void setupViews() {
        // visible is true outside debug. Then the money panel, welfare title and task panel are
        // hidden and the icon and app name are shown; debug reverses this.
        boolean visible = !ServiceLocator.getService().isDebug();

        traceStep(7011359374578100744L, 0.50872827F);
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(visible ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(visible ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(visible ? View.GONE : View.VISIBLE);

        findViewById(AppResources.id.iconIv).setVisibility(visible ? View.VISIBLE : View.GONE);

        traceStep(-4193944304211307021L, 0.2948867F);
        findViewById(AppResources.id.appNameTv).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static String traceStep(long l, float f) {
        return "auyxveio";
    }

    public boolean isBeanEnabled() {
        return true;
    }

    public boolean isCashEnabled() {
        return false;
    }
}
