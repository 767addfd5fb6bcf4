/*
 * Lists saved recognition history as day groups (ConfigModel, each holding TaskItems) loaded from
 * HistoryManager on an IO thread and shown through HistoryDayAdapter. The empty-state text is
 * shown when the loaded list is null or empty. The activity is registered with EventBusHelper from
 * onCreate to onDestroy. During that time it receives TypeModel delete events posted by
 * HistoryDetailActivity and removes the matching item from configs, dropping any group left empty,
 * so the list refreshes without reloading.
 */
package app.identify.camera;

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

import app.annotation.Nullable2;
import app.ui.fragment.BaseActivity2;
import app.core.identify.AppResources;
import decor.grid.DividerItemDecoration2;
import app.identify.adapter.HistoryDayAdapter;
import app.data.bean.ConfigModel;
import app.data.bean.TypeModel;
import app.dao.TaskItem;
import app.events.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.identify.HistoryManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryListActivity extends BaseActivity2 {
    private ImageView backIcon;
    private RecyclerView recyclerView;
    private HistoryDayAdapter adapter;
    private TextView emptyText;
    /**
     * Holds the list from the last non-empty load. The delete handler edits it in place and hands
     * it back to the adapter, and both run on the main thread.
     */
    private List<ConfigModel> configs;

    private void loadHistory() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ConfigModel>>() {
            @Override
            public List<ConfigModel> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getDistinctCreateTimes();
            }

            @Override
            public void onSuccess(List<ConfigModel> result) {
                // Thread is Main Thread
                if (result != null && result.size() > 0) {
                    emptyText.setVisibility(View.GONE);
                    // A null or empty result only shows the empty text and leaves configs as it
                    // was.
                    configs = result;
                    if (adapter != null) {
                        adapter.setDays(configs);
                    }
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second register call from happening; onDestroy removes
        // the registration.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // initViews creates the adapter before initData starts the load, so onSuccess finds it.
        initViews();
        setListeners();
        initData();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_history;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.WHITE;
    }

    private void initViews() {
        backIcon = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
        emptyText = findViewById(AppResources.id.tv_no_scan_record);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryDayAdapter(this);
        recyclerView.addItemDecoration(new DividerItemDecoration2(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, () -> {
            finishActivity();
        });
    }

    private void initData() {
        loadHistory();
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, the same thread where onSuccess assigns
     * configs, so the two never overlap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(final TypeModel model) {
        if (model == null) {
            return;
        }
        // Matching needs both values, so events lacking either are dropped.
        if (StringUtils.isEmpty(model.getTitle()) || model.getId() == null) {
            return;
        }
        // Only type 1 (delete) is handled. An event that arrives before any history has loaded is
        // ignored because configs is still null.
        if (model.getType() == 1 && configs != null) {
            Iterator<ConfigModel> iterator = configs.iterator();
            while (iterator.hasNext()) {
                ConfigModel model1 = iterator.next();
                // A group is picked when its name equals the event title. Inside it, items are
                // compared by long value, so an event id of 42 removes every item whose id is 42.
                if (model1 != null && !StringUtils.isEmpty(model1.getName()) && model1.getName().equals(model.getTitle())) {
                    List<TaskItem> tasks = model1.getList();
                    if (tasks != null) {
                        Iterator<TaskItem> tasksIterator = tasks.iterator();
                        while (tasksIterator.hasNext()) {
                            // 依次得到每一个tasks
                            TaskItem item = tasksIterator.next();
                            if (item != null) {
                                if (item.getId() != null && item.getId().longValue() == model.getId().longValue()) {
                                    tasksIterator.remove();
                                }
                            }
                        }
                        // A group emptied by the removal is dropped through the outer iterator,
                        // which allows removal while iterating.
                        if (tasks.size() <= 0) {
                            iterator.remove();
                        }
                    }
                }
            }
            if (adapter != null) {
                adapter.setDays(configs);
                // Shows the empty text once the last group is gone. Nothing here hides it again.
                if (configs.size() <= 0) {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
