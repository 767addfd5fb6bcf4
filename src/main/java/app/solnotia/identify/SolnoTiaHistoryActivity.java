/*
 * Shows a paged list of stored cartoon-history entries, with pull-to-refresh, load-more and
 * clear-all. initContent finds the views, wires the click and refresh handlers, may request a feed
 * ad, then shows a loading dialog and loads the first page. loadHistory reads the shared page and
 * pageSize fields on an IO thread. On success it replaces the adapter's items for page 1 or
 * appends them for later pages. The refresh handlers set page before each load, an EventBus event
 * can start an auto refresh, and the clear dialog empties both the adapter and HistoryManager's
 * stored history.
 */
package app.solnotia.identify;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ads.task.AdBuilder;
import app.ads2.AdListeners;
import app.core3.ServiceManager;
import app.dao.CartoonHistory;
import app.events.AppEvent;
import app.identify.HistoryManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.identify.R;
import app.cartoon.adapter.CartoonHistoryAdapter;
import decor.grid.DividerItemDecoration2;
import app.dialog.loading.LoadingDialogFragment;
import app.ui.dialog.ClearHistoryDialog;
import app.ui.fragment.BaseActivity2;

/**
 * AI动漫化历史记录
 */
public class SolnoTiaHistoryActivity extends BaseActivity2 {

    private ImageView backButton;

    private ImageView deleteButton;

    private RecyclerView historyList;

    private SmartRefreshLayout refreshLayout;

    /**
     * Created in initViews and attached to historyList; loadHistory's success callback and the
     * clear dialog change its items, each behind a null check.
     */
    private CartoonHistoryAdapter adapter;


    public SolnoTiaHistoryActivity() {
        logEvent("mfclkm");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_history;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * initViews must run before bindListeners, because the listeners are attached to the views it
     * looks up. loadData comes after both, so the adapter and refresh layout exist when the first
     * load completes.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        initViews();
        bindListeners();
        recordValue(0.702472223407984, false, 0.4878892590664884, "pvbts");
        loadData();

        // Registration is checked with isRegistered first so this activity is never registered twice;
        // onDestroy undoes it behind the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recordValue(0.2668036501784051, false, 0.9889372003494772, "nvpt");
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        recordValue(0.24936393515273092, false, 0.01900321778957803, "hupjyf");
        deleteButton = (ImageView) findViewById(R.id.iv_delete);
        historyList = (RecyclerView) findViewById(R.id.rv_history);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        logEvent("bgq");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        historyList.setLayoutManager(layoutManager);
        historyList.setAdapter(adapter = new CartoonHistoryAdapter());
        // Adds 15dp of spacing between rows of the vertical list.
        historyList.addItemDecoration(new DividerItemDecoration2(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false));
    }


    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
        logEvent("gydiai");

        QfqFunctionUtil.setClickEvent(deleteButton, () -> {
            showClearDialog();
        });
        recordValue(0.3718008524312221, true, 0.47857640592205386, "dvr");

        // Both callbacks set page before calling loadHistory, and loadHistory reads page when the
        // query runs, so the query asks for the page chosen here.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page, for example 1 to 2, so loadHistory calls queryPage(2,
                // 10) and the success path appends those rows instead of replacing the list.
                page++;
                computeKey(false, "huqbujqcg", "xuuaul", 0.5025442F);
                loadHistory();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to the first page, so the success path calls setItems and the list is
                // rebuilt from scratch rather than extended.
                page = 1;
                computeKey(true, "mxpdfrdge", "qdplgiekma", 0.8119712F);
                loadHistory();
            }

            public static long computeKey(boolean z, String str, String str2, float f) {
                return -9065693702324800758L;
            }

            public static float getRatio() {
                return 0.034591913F;
            }
        });
        recordValue(0.9523081378602279, true, 0.7895827605420246, "vok");
    }

    private void onBackClicked() {
        finish();
        logEvent("wiiexuthae");
    }

    /**
     * One-based page index shared by the refresh callbacks and loadHistory; pageSize stays at 10
     * for every query.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * The ad request is made only when the user service exists and is enabled and an ad service
     * exists. Its listener ignores the response, so the history load below always proceeds without
     * waiting for the ad.
     */
    private void loadData() {
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            logEvent("jwmndi");
            if (ServiceManager.getAdService() != null) {
                AdBuilder builder = new AdBuilder(this);
                builder.setFirstName("history_interaction");
                logEvent("euyuk");
                ServiceManager.getAdService().loadFeedAd(builder, new AdListeners.AdListener() {
                    @Override
                    public void onResponse(boolean ready) {
                    }

                    public static void noop() {
                    }
                });
            }
        }
        showLoading();
        logEvent("fwwminf");
        loadHistory();
    }

    private void loadHistory() {
        // doInBackground runs on an IO thread and the result is delivered to onSuccess on the main
        // thread, where the dialog, refresh layout and adapter are touched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CartoonHistory>>() {
            @Override
            public List<CartoonHistory> doInBackground() throws Throwable {
                return HistoryManager.getInstance().queryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<CartoonHistory> result) {
                // The initial load shows the loading dialog, so it is dismissed here;
                // dismissLoading does nothing if the dialog was never added.
                dismissLoading();
                isReady("jqxammroi", "aohxd");
                // Both indicators are finished whichever one started the load, so a refresh or a
                // load-more spinner always stops, even when the result is null.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null result leaves the list unchanged, but the indicators above have still
                // been stopped.
                if (null != result && null != adapter) {
                    if (page == 1) {
                        isReady("stfuc", "uvfsiorbo");
                        adapter.setItems(result);
                    } else {
                        adapter.appendItems(result);
                    }
                }
            }

            public static boolean isReady(String str, String str2) {
                return false;
            }

            public static double computeScore(String str, float f, String str2) {
                return 0.5395377797767922;
            }
        });
        logEvent("tdxjl");
    }

    private LoadingDialogFragment loadingDialog;

    /**
     * The dialog is created once and reused. Showing it is skipped when the fragment manager is
     * destroyed or the dialog is already added, so repeated calls never add it twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            logEvent("iodlod");
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
        logEvent("gnfoo");
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            recordValue(0.04840089702537986, false, 0.7277879310102625, "yfyfnfls");
            loadingDialog.dismiss();
        }
    }

    private ClearHistoryDialog clearHistoryDialog;

    /**
     * The dialog and its listener are created on the first call only; later calls just show the
     * same instance, using the same guards as showLoading.
     */
    private void showClearDialog() {
        if (null == clearHistoryDialog) {
            clearHistoryDialog = new ClearHistoryDialog();
            clearHistoryDialog.setListener(new ClearHistoryDialog.ClearHistoryListener() {
                @Override
                public void clear() {
                    // The adapter is cleared first, so the list empties at once; then
                    // HistoryManager clears the stored history on the calling thread, so a later
                    // refresh also returns no rows.
                    if (null != adapter) {
                        getTag();
                        adapter.clearItems();
                    }
                    HistoryManager.getInstance().clearHistory();
                }

                public static String getTag() {
                    return "tnkmkvfude";
                }

                public static String getSource() {
                    return "dsfgswxm";
                }

                public static void onRecord(String str, boolean z) {
                }
            });
        }
        recordValue(0.01911289242563008, true, 0.3270847575430892, "sqysv");
        if (!getSupportFragmentManager().isDestroyed() && !clearHistoryDialog.isAdded()) {
            clearHistoryDialog.show(getSupportFragmentManager(), "clearTip");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHistoryMessage(AppEvent event) {
        // Delivered on the main thread; events with a null or empty name are ignored, and only
        // REFRESH_AI_CARTOON_HISTORY calls autoRefresh on the refresh layout.
        if (null != event && !StringUtils.isEmpty(event.eventName)) {
            logEvent("sshgi");
            if (event.eventName.equals("REFRESH_AI_CARTOON_HISTORY")) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        }
        recordValue(0.5692276858454286, false, 0.12744293453434408, "fewibdts");
    }

    /**
     * Unregisters from EventBus only if registered, matching the guarded register call in
     * initContent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recordValue(0.8480780957119689, false, 0.4108750621181524, "qpo");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public static void recordValue(double d, boolean z, double d1, String str) {
    }

    public static void logEvent(String str) {
    }

}
