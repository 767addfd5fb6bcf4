/*
 * Base fragment that tracks whether it is visible to the user and runs a queue of deferred tasks
 * one at a time while it is visible. Visibility comes from resume, pause, hidden and
 * user-visible-hint callbacks, and each change fires onFragmentVisible, which schedules the queue.
 * The head task is posted with a 300 ms delay and is not removed when it runs. A subclass must
 * call delayConsumePendingTask to drop it and move on to the next. When requiresLogin is true, the
 * queue also waits for PendingTasks to report active, with an observer that reschedules once login
 * becomes true. The class also inflates the layout, pads the toolbar for the status bar and offers
 * toolbar and refresh helpers.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.task.PendingTasks;

import app.util6.ScreenUtil;

import app.ui.toolbar.TitleToolbar;
import app.R;

public abstract class BaseFragment extends Fragment {

    public View rootView;

    public Handler uiHandler;

    /**
     * FIFO queue; only index 0 is ever run or removed, so a task that never consumes blocks all
     * tasks behind it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    public SwipeRefreshLayout swipeRefreshLayout;

    // 1 while the head of pendingTasks is scheduled or running, 0 otherwise
    private int pendingState;

    /**
     * Starts false, so the first onResume always counts as a change and fires
     * onFragmentVisible(true).
     */
    public boolean isVisibleToUser;

    public boolean canApplyPadding() {
        return true;
    }

    private void updateVisible(boolean isVisible) {
        // Fires the callback only on an actual change, so repeated onResume or onHiddenChanged
        // calls with the same value do not reschedule.
        if (isVisibleToUser != isVisible) {
            isVisibleToUser = isVisible;
            onFragmentVisible(isVisibleToUser);
        }
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    private void runPendingTask() {
        if (shouldRunPendingTask()) {
            try {
                // Runs the head without removing it; if it throws, the state drops to 0 and the
                // same task is retried on the next schedule.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                pendingState = 0;
            }
        }
    }

    @Deprecated
    public boolean isPaddingRequired() {
        return true;
    }

    private void applyToolbarPadding() {
        if (isPaddingRequired() && canApplyPadding()) {
            addStatusBarPadding(getToolbarView());
        }
    }

    private boolean shouldRunPendingTask() {
        // Any failed condition resets the state to 0, so a later visibility or login change can
        // post the head again instead of staying stuck at 1.
        if (!isVisibleToUser || pendingTasks.size() <= 0 || (requiresLogin() && !PendingTasks.getInstance().isActive())) {
            pendingState = 0;
            return false;
        }
        return true;
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public boolean requiresLogin() {
        return false;
    }

    private void consumePendingTask() {
        // Acts only while a task is in flight, so a consume request with nothing scheduled is
        // ignored.
        if (pendingState == 1) {
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                }
            } catch (Exception ignored) {
            }
            pendingState = 0;
            schedulePendingTask();
        }
    }


    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void log(String content) {
        String tag = getClass().getSimpleName();
        String message = String.valueOf(content);
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void initRefreshLayout() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    public void addStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        // Adds the bar height on top of the existing padding, so calling this twice on one view
        // adds it twice.
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop() + ScreenUtil.getBarHeight(getActivity()), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuResId);
        }
    }

    public void schedulePendingTask() {
        if (pendingTasks.isEmpty()) {
            pendingState = 0;
            return;
        }

        // While the state is 1 further calls are ignored, so many addPendingTask calls in a row
        // still post only one run. uiHandler exists only after onCreateView, so scheduling a
        // non-empty queue before then has no handler to post to.
        if (pendingState == 0) {

            pendingState = 1;
            uiHandler.postDelayed(() -> runPendingTask(), 300);
        }
    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorResId) {
        return getResources().getColor(colorResId, getActivity() == null ? null : getActivity().getTheme());
    }

    public TitleToolbar setupToolbar(String title, boolean showBackButton, @DrawableRes int backIconResId) {
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            TextView titleTextView = toolbar.getTitleTv();
            if (titleTextView != null) {
                titleTextView.setText(title);
            }
            if (showBackButton) {
                // The back icon calls the host activity's onBackPressed, so the fragment must
                // still be attached when it is clicked.
                toolbar.setNavigationIcon(backIconResId, v -> onBackClicked(v));
            }
        }
        return toolbar;
    }


    public void removeViewFromRoot(View view) {
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    @LayoutRes
    public abstract int getContentLayoutId();


    public void onFragmentVisible(boolean isVisibleToUser) {
        // Writes the field directly; the callback comes through updateVisible, which has already
        // set the same value.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            schedulePendingTask();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    public View getToolbarView() {
        View toolbarView = findViewById(R.id.ll_toolbar);
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        // Tries the toolbar container first, then the toolbar itself, and falls back to the whole
        // root so padding is always applied somewhere.
        return toolbarView == null ? rootView : toolbarView;
    }

    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: the root must exist before applyToolbarPadding can look up views, and the
        // handler must exist before subclass setup or the login observer can schedule tasks.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        applyToolbarPadding();
        uiHandler = new Handler();
        onCreateView(savedInstanceState);
        initLoginObserver();
        return rootView;
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        PendingTasks.getInstance().unobserve(getViewLifecycleOwner());
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            // Drops any posted run or consume callbacks so none fire after the fragment is gone.
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    public void initLoginObserver() {
        if (requiresLogin()) {
            PendingTasks.getInstance().observe(getViewLifecycleOwner(), authorized -> onLoginChanged(authorized));
        }
    }

    private void onLoginChanged(Boolean authorized) {
        if (authorized != null && authorized) {
            // Once logged in, the observer is removed and the queue is kicked; if login is lost
            // later, shouldRunPendingTask still blocks the head.
            PendingTasks.getInstance().unobserve(getViewLifecycleOwner());
            schedulePendingTask();
        }
    }

    public void delayConsumePendingTask() {
        // Removal waits 100 ms and then immediately schedules the next head, which itself waits
        // another 300 ms.
        uiHandler.postDelayed(() -> consumePendingTask(), 100);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public void showRefreshing() {
        // swipeRefreshLayout must already be set by initRefreshLayout; this method does no null
        // check.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void addPendingTask(Runnable task) {
        pendingTasks.add(task);
        schedulePendingTask();
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            // The pull gesture stays disabled after initRefreshLayout until the first call here
            // enables it.
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
