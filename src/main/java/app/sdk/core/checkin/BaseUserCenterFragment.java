/*
 * Builds a user-center screen with a settings-style menu list, a feed ad slot, timed interstitial
 * ads and a small panel of server-supplied tasks. Creating the view reads the ad settings, builds
 * the list, calls the subclass's setupViews, shows ads and requests the task panel, in that order.
 * Feed and interaction ads are each gated by a ready flag that a timer on the shared handler turns
 * back on after the configured interval. Subclasses supply the layout, optional cached menu items,
 * extra binding and handling for menu keys not handled here.
 */
package app.sdk.core.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.core.api.model.MenuEntry;
import app.reward.holder.InfoViewHolder;
import app.settings.SettingsActivity;
import app.settings.PermissionActivity;
import app.core.ads.launcher.AdLauncher;
import app.sdk.core.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.ImageLoader;
import app.core2.UserCenterManager;
import app.core2.MenuItem;
import app.core2.ApiUrls;

import app.adcache.HelpPageLauncher;

import app.ad.service.ServiceLocator;
import app.ad.service.AdHelper;
import app.ad.service.AdManager;

import ads2.ViewAdLoader;

import update.VersionChecker;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseUserCenterFragment extends QfqBaseFragment {

    /**
     * State for the version-item tap sequence: how many quick taps in a row have been counted, and
     * when the last tap happened.
     */
    private long versionClickCount, lastVersionClickTime;
    /**
     * Both intervals are in milliseconds once onCreateView(Bundle) has run. A negative dialog
     * interval means interaction ads are turned off.
     */
    private int feedAdIntervalMs, dialogAdIntervalMs;
    /**
     * A ready flag is cleared when its ad is requested and set again by a handler callback after
     * the interval.
     */
    private boolean feedAdReady = true, interactionAdReady = true;
    /**
     * Set while a re-enable of the interaction ad is waiting on the handler, so the wait can be
     * posted again if the view is rebuilt.
     */
    private boolean interactionTimerPending;
    /**
     * These keys are used both for fragment arguments, where the gaps are in seconds, and for
     * saved state, where they are already in milliseconds.
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";

    private View rootView;
    /**
     * Replaced as a whole by cached or loaded lists rather than changed in place, so the adapter
     * must be notified after each swap.
     */
    private List<MenuItem> items = new ArrayList<>();
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Carries all ad-interval callbacks, so clearing it in onDestroyView cancels every pending
     * timer at once.
     */
    private Handler handler = new Handler();
    private String feedAdCode, interactionAdCode;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        // onDestroyView removed the earlier callback along with all others, so the remaining wait
        // is started again at its full length.
        if (interactionTimerPending) {
            handler.postDelayed(this::enableInteractionAd, dialogAdIntervalMs);
        }
        initRecyclerView();
        setupViews();
        showAds();
        loadUserCenterTabs();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // A null token removes every pending callback and message, stopping both ad timers so
            // none runs against a destroyed view.
            handler.removeCallbacksAndMessages(null);
        }
        // The next view starts empty, so it may load a feed ad at once. A pending interaction
        // timer is posted again when the view is recreated.
        feedAdReady = true;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Intervals are stored in milliseconds. The ready flags are not saved, so they start at
        // their field defaults after a restore, except that a negative dialog interval keeps
        // interaction ads off.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdIntervalMs);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdIntervalMs);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * The layout must contain a RecyclerView with id recyclerView, which is cast without a null
     * check. The ad slot advertIv and the task panel taskPnl are also looked up in it.
     */
    public abstract int getContentLayoutId();

    /**
     * A null or empty result makes the list wait for items from UserCenterManager instead.
     */
    public abstract ArrayList<MenuItem> getCachedItems();

    /**
     * Runs after the list is set up and before ads and tasks load, so subclasses can use
     * findViewById here.
     */
    public abstract void setupViews();

    /**
     * Returns null until the view has been inflated.
     */
    public View findViewById(int viewId) {
        return rootView != null ? rootView.findViewById(viewId) : null;
    }

    /**
     * Called after the default binding of title, icon and subtitle, so an override can change what
     * was set.
     */
    public void onBindItem(InfoViewHolder holder, MenuItem item) {

    }

    /**
     * Receives any key the click switch does not handle itself.
     */
    public void onOtherItemClick(String key) {

    }

    /**
     * Restored state wins over arguments. For example, an argument feedAdGapTime of 30 becomes
     * max(30, 60) * 1000 = 60000 ms, and 120 becomes 120000 ms. A missing dialogAdGapTime stays -1
     * and turns interaction ads off. With no arguments at all, both intervals are 60 s and default
     * ad codes are used.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdIntervalMs = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdIntervalMs = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            // Saved values are already scaled and are not scaled again. A saved -1 keeps
            // interaction ads off after a restore.
            if (dialogAdIntervalMs < 0) {
                interactionAdReady = false;
            }
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            feedAdIntervalMs = Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
            dialogAdIntervalMs = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
            feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
            interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);
            // Only -1 counts as disabled. Any other value, including 0, is raised to at least 60
            // s, e.g. 0 becomes 60000 ms.
            if (dialogAdIntervalMs != -1) {
                dialogAdIntervalMs = Math.max(dialogAdIntervalMs, 60) * 1000;
            } else {
                interactionAdReady = false;
            }
        } else {
            feedAdIntervalMs = 60 * 1000;
            dialogAdIntervalMs = 60 * 1000;
            feedAdCode = "usercenter_feed";
            interactionAdCode = "usercenter_interaction";
        }
    }

    private void initRecyclerView() {
        UserCenterManager manager = UserCenterManager.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new InfoViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                holder.setInfo(item.title, item.iconRes);

                // The arrow icon shows only when there is no subtitle. With a subtitle, the
                // subtitle text takes the arrow's place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);

                holder.itemView.setOnClickListener(view -> handleItemClick(manager, position, item, view));
                onBindItem(holder, item);
            }

            // A listener registered on UserCenterManager gets the first chance, and returning true
            // stops the built-in handling.
            private void handleItemClick(UserCenterManager manager, int position, MenuItem item, View view) {
                UserCenterManager.ItemClickListener listener = manager.getItemClickListener();
                if (listener != null && listener.onItemClick(position, item)) {
                    return;
                }
                switch (item.key) {
                    case "beanDetail":
                    case "withdraw":
                        HelpPageLauncher.openCashoutList(getActivity());
                        break;
                    case "feedback":
                        HelpPageLauncher.openFeedbackList(getActivity());
                        break;
                    case "privacy":
                        HelpPageLauncher.openPrivacyPolicyWebView(getActivity());
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "settings":
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;
                    case "version":
                        // 800ms 内连续点击 7 次进入调试页
                        if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                            versionClickCount = 1;
                            VersionChecker.getInstance().showDialog(getActivity(), true);
                        } else {
                            versionClickCount++;
                            if (versionClickCount == 7) {
                                versionClickCount = 0;
                                HelpPageLauncher.openDebugPage(getActivity());
                            }
                        }
                        lastVersionClickTime = System.currentTimeMillis();
                        break;
                    case "agreement":
                        HelpPageLauncher.openProtocol(getActivity());
                        break;
                    case "person":
                        HelpPageLauncher.openPersonalInfo(getActivity());
                        break;
                    default:
                        onOtherItemClick(item.key);
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);

        // Subclass-cached items are shown at once. Otherwise the list fills when the manager's
        // menu items are delivered, and the observer is tied to the view lifecycle so it stops
        // with the view.
        ArrayList<MenuItem> list = getCachedItems();
        if (list == null || list.isEmpty()) {
            manager.getMenuItems().observe(getViewLifecycleOwner(), menuItems -> onItemsLoaded(menuItems));
        } else {
            items = list;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called both on view creation and each time the fragment becomes visible. The ready flags
     * stop repeated calls from loading a new ad before the interval has passed.
     */
    private void showAds() {
        try {
            if (!isAdded() || rootView == null) {
                return;
            }
            View view = findViewById(R.id.advertIv);
            if (view == null || !ServiceLocator.getService().isReady()) {
                return;
            }

            // After a load, the slot stays unchanged until the feed timer sets the flag again and
            // the next visible or create call runs.
            if (feedAdReady) {
                FrameLayout frameLayout = (FrameLayout) view;
                frameLayout.setVisibility(View.VISIBLE);
                AdLauncher.loadFeedAdIntoGroup(getActivity(), frameLayout, feedAdCode, null);
                startFeedAdTimer();
            }
            //仅在当前页面可见时弹出插屏广告
            if (isVisible && interactionAdReady) {
                // Cleared before the request so another showAds call cannot stack a second
                // interstitial. It is set again only after this ad errors or is dismissed and the
                // interval passes.
                interactionAdReady = false;
                AdLauncher.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new ViewAdLoader.ViewAdCallback() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        scheduleInteractionAd();
                    }

                    @Override
                    public void onDismiss() {
                        scheduleInteractionAd();
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
            }
        } catch (Exception e) {
            // Any failure here is logged and swallowed, so ad problems never break view creation.
            e.printStackTrace();
        }
    }

    /**
     * With interaction ads turned off (negative interval), this returns and leaves the ready flag
     * false, so no more interstitials appear.
     */
    private void scheduleInteractionAd() {
        if (dialogAdIntervalMs < 0) {
            return;
        }
        interactionAdReady = false;
        interactionTimerPending = true;
        handler.postDelayed(this::enableInteractionAd, dialogAdIntervalMs);
    }

    private void startFeedAdTimer() {
        feedAdReady = false;
        handler.postDelayed(this::enableFeedAd, feedAdIntervalMs);
    }

    private void enableInteractionAd() {
        interactionTimerPending = false;
        interactionAdReady = true;
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    private void onItemsLoaded(List<MenuItem> itemList) {
        // A null delivery is ignored and leaves the current list on screen.
        if (itemList != null) {
            items = itemList;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Needs the ad service to be ready; otherwise the task panel is left as the layout defines it.
     */
    private void loadUserCenterTabs() {
        if (!ServiceLocator.getService().isReady()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getService().requestAd(ApiUrls.getMainBaseUrl(), "v1/OtherTabs",
                params,
                new AdManager.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // The expected response shape is model.tabs.usercenter, holding a JSON
                            // array of MenuEntry objects. A missing model object makes the chained
                            // call throw, which the catch below swallows.
                            JSONObject tabsObj = jsonObject != null ? jsonObject.optJSONObject("model").optJSONObject("tabs") : null;
                            if (tabsObj != null && tabsObj.has("usercenter")) {
                                ArrayList<MenuEntry> taskList = (ArrayList<MenuEntry>) QfqStringUtil.fromJson(tabsObj.opt("usercenter").toString(),
                                        new TypeToken<ArrayList<MenuEntry>>() {
                                        }.getType());
                                if (taskList != null && !taskList.isEmpty()) {
                                    LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                                    // Cleared first so a fresh response replaces any earlier
                                    // entries instead of adding to them.
                                    taskPnl.removeAllViews();
                                    for (MenuEntry taskInfo : taskList) {
                                        // At most two entries are shown. Skipped entries do not
                                        // count, so later ones can fill their place.
                                        if (taskPnl.getChildCount() >= 2) {
                                            break;
                                        }
                                        int taskAction = taskInfo.action;
                                        //支持下载应用 而且已安装，不显示
                                        if (taskAction == 4 && taskInfo.actionSetting != null && AdHelper.isPackageInstalled(getActivity(), taskInfo.actionSetting.packageName, "{}")) {
                                            continue;
                                        }
                                        // Action 4 entries get a download-style label and all
                                        // others a view-style label.
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                        ((TextView) view.findViewById(R.id.titleTv)).setText(taskInfo.title);
                                        ((TextView) view.findViewById(R.id.descTv)).setText(taskInfo.desc);
                                        ((TextView) view.findViewById(R.id.moreTv)).setText(taskAction == 4 ? "下载领取" : "立即查看");
                                        ImageLoader.loadImage(getActivity(), taskInfo.icon, (ImageView) view.findViewById(R.id.imageIv));
                                        view.setOnClickListener(view1 -> {
                                            // Without actionSetting the click does nothing and
                                            // sends no report.
                                            if (taskInfo.actionSetting == null) {
                                                return;
                                            }
                                            switch (taskAction) {
                                                case 4:
                                                    AdHelper.openWebPage(getActivity(), taskInfo.actionSetting.url, taskInfo.actionSetting.name, "", "{}");
                                                    break;
                                                case 6:
                                                    HelpPageLauncher.openPageWithTitle(getActivity(), taskInfo.actionSetting.url, taskInfo.title);
                                                    break;
                                                case 7:
                                                    AdHelper.sendEvent(1, taskInfo.actionSetting.url, null, getActivity());
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // Sent for every click that has an actionSetting,
                                            // including unknown actions that open nothing. The id
                                            // prefix means the statistic id is never empty here.
                                            reportEvent("usercenter_" + taskInfo.id, "");
                                        });
                                        taskPnl.addView(view);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Request errors are ignored and the panel keeps its previous contents.
                    @Override
                    public void onErrorResponse(String error) {
                    }
                });
    }

    /**
     * An empty statistic id sends nothing. Otherwise the id and event name are posted and the
     * response is ignored.
     */
    private void reportEvent(String statisticid, String msgExtData) {
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", statisticid);
            params.put("eventName", msgExtData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ServiceLocator.getService().requestAd(ApiUrls.getMainBaseUrl(), "home/Recommend2Summary0602",
                params,
                new AdManager.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                    }

                    @Override
                    public void onErrorResponse(String error) {
                    }
                });
    }

}
