/*
 * Shows a list of past records grouped into titled sections, with a placeholder text when there
 * are none. initContent sets up the status bar, subscribes to the event bus, builds the views,
 * wires the back button, then loads the history on an IO thread and hands it to
 * HistorySectionAdapter. It also loads a feed ad, but only when the user service is enabled. The
 * historyList field is shared by the load callback and the deletion-event handler, which edits it
 * in place and pushes it back to the adapter. The activity unsubscribes from the bus in onDestroy.
 */
package app.scan.identify.ui.identify.page.count;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ads.task.AdBuilder;

import app.ads2.AdListeners;
import app.ads2.FeedNotifier;

import app.annotation.Nullable2;

import app.core3.ServiceManager;

import app.data.bean.ListModel;
import app.data.bean.TypeModel;

import app.dao.CategoryEntity;

import app.events.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import app.identify.camera.AppResources;
import app.identify.HistoryManager;

import app.identify.adapter.HistorySectionAdapter;

import app.dialog.loading.LoadingDialogFragment;

import app.ui.fragment.BaseActivity2;

import decor.grid.DividerItemDecoration2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * desc   : 历史记录页
 */
public class MessageHistoryActivity extends BaseActivity2 {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private HistorySectionAdapter historyAdapter;
    private TextView noHistoryView;
    /**
     * Set only when a load returns a non-empty list, so it stays null before that, and deletion
     * events arriving earlier are ignored.
     */
    private List<ListModel> historyList;
    /**
     * Created lazily in showLoading and reused for every later show and dismiss.
     */
    private LoadingDialogFragment loadingDialog;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {

        int version = android.os.Build.VERSION.SDK_INT;
        // 只有Android 6.0 (API 23) 及以上版本才支持状态栏图标颜色修改
        if (version >= Build.VERSION_CODES.M) {
            // The light status bar flag gives dark icons on the white color returned by
            // getThemeStatusBarColor, and the layout flag lets content draw under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Subscribing happens before initData, so deletion events sent while the history is still
        // loading are already delivered.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        // Views must exist first, because both the listener setup and the load callback use
        // backButton, noHistoryView and historyAdapter.
        initViews();
        setListeners();
        initData();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
        noHistoryView = findViewById(AppResources.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistorySectionAdapter(this);
        // The spacing of 25dp is converted to pixels; on a screen with density 2.0 this is 25 * 2
        // + 0.5, truncated to 50 px.
        recyclerView.addItemDecoration(new DividerItemDecoration2(SizeUtils.dp2px(25f), 1, false));
        recyclerView.setAdapter(historyAdapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
    }

    private void initData() {
        loadHistory();
        // The history loads either way; only the ad depends on the user service being present and
        // enabled.
        if (ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            loadAd();
        }
    }

    private void loadHistory() {
        // The dialog is shown before the task starts, and both onSuccess and onFail dismiss it.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ListModel>>() {
            @Override
            public List<ListModel> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getDistinctCountObjectTimes();
            }

            @Override
            public void onSuccess(List<ListModel> result) {
                dismissLoadingDialog();
                // A null or empty result leaves historyList unchanged and only shows the
                // placeholder.
                if (result != null && result.size() > 0) {
                    noHistoryView.setVisibility(View.GONE);
                    historyList = result;
                    if (historyAdapter != null) {
                        historyAdapter.setSections(historyList);
                    }
                } else {
                    noHistoryView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // On failure the list and the placeholder keep whatever state they already had.
                dismissLoadingDialog();
            }
        });
    }

    private void loadAd() {
        if (ServiceManager.getAdService() != null) {
            AdBuilder adBuilder = new AdBuilder(this);
            adBuilder.setFirstName("historyCount_interaction");
            ServiceManager.getAdService().loadFeedAd(adBuilder, new AdListeners.AdListener() {
                @Override
                public void onAdShow() {
                    // Each callback forwards to FeedNotifier with the listener itself; onResponse
                    // ignores its result.
                    FeedNotifier.notifyListenerShown(this);
                }

                @Override
                public void onAdClicked() {
                    FeedNotifier.notifyListenerClicked(this);
                }

                @Override
                public void onError(int code, String message) {
                    FeedNotifier.notifyListenerError(this, code, message);
                }

                @Override
                public void onResponse(boolean loaded) {
                }
            });
        }
    }

    private void onBackClicked() {
        finish();
    }


    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // The show is skipped when the fragment manager is destroyed or the dialog is already
        // added, so the dialog is never shown twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoadingDialog() {
        // A dialog that was never added is left alone rather than dismissed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Runs on the main thread, the same thread as the load callback, so historyList and the
     * adapter are changed from one thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(TypeModel messageModel) {
        if (messageModel == null) {
            return;
        }
        // Only events of type 2 with a non-empty title and an id are treated as deletions; all
        // other events are ignored.
        if (!StringUtils.isEmpty(messageModel.getTitle()) && messageModel.getId() != null && messageModel.getType() == 2) {
            if (historyList != null) {
                for (Iterator<ListModel> iterator = historyList.iterator(); iterator.hasNext(); ) {
                    ListModel listModel = iterator.next();
                    if (listModel == null) continue;

                    if (StringUtils.isEmpty(listModel.getTitle())) {
                        continue;
                    }

                    // Sections are matched by title; several sections with the same title are all
                    // searched.
                    if (listModel.getTitle().equals(messageModel.getTitle())) {
                        List<CategoryEntity> items = listModel.getItems();
                        if (items != null) {
                            for (Iterator<CategoryEntity> itemIterator = items.iterator(); itemIterator.hasNext(); ) {
                                CategoryEntity item = itemIterator.next();
                                if (item != null && item.getId() != null) {
                                    // Ids are compared as long values, not as Long references, so
                                    // two separately boxed 1000 values still match.
                                    if (item.getId().longValue() == messageModel.getId().longValue()) {
                                        itemIterator.remove();
                                    }
                                }
                            }
                            // A section left with no items is dropped through the outer iterator.
                            // For example, a section holding only id 7 is removed when the event
                            // id is 7.
                            if (items.size() <= 0) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (historyAdapter != null) {
                    // The same list object is handed back to the adapter; the placeholder is shown
                    // when the last section is gone, but it is never hidden here.
                    historyAdapter.setSections(historyList);

                    if (historyList.size() <= 0) {
                        noHistoryView.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing releases the bus's reference to this finished activity.
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }
}
