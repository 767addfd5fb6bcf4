// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one scrolling content view (such as a RecyclerView). Pulling down while the content is at
 * its top starts a refresh; pulling up while it is at its bottom starts a load-more. A spinner shows
 * in the space the content moves away from, until finishRefresh() or finishLoadMore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    /** The content follows the finger at this fraction of its movement. */
    private static final float DRAG_RATE = 0.5f;

    private final ProgressBar header;
    private final ProgressBar footer;
    private final int spinnerHeight;
    private final int touchSlop;
    private OnRefreshLoadMoreListener listener;
    private boolean loadMoreEnabled = true;
    private int state = IDLE;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spinnerHeight = Math.round(60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = spinner(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = spinner(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar spinner(Context context, int gravity) {
        ProgressBar spinner = new ProgressBar(context);
        int size = spinnerHeight / 2;
        LayoutParams params = new LayoutParams(size, size, gravity);
        params.topMargin = params.bottomMargin = spinnerHeight / 4;
        spinner.setVisibility(INVISIBLE);
        // Added first, so the content is drawn over them and uncovers them as it moves.
        addView(spinner, params);
        return spinner;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            settle(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            settle(0);
        }
        return this;
    }

    /** The scrolling child: the one view that is not a spinner. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return startsPull(event);
    }

    /**
     * Follows a gesture until it is a pull: down while the content is at its top, or up while it
     * is at its bottom and load-more is on. True once it is.
     */
    private boolean startsPull(MotionEvent event) {
        View content = content();
        if (content == null || state != IDLE) {
            return state == PULLING_DOWN || state == PULLING_UP;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1)) {
                    state = PULLING_DOWN;
                    downY += touchSlop;
                    return true;
                }
                if (dy < -touchSlop && loadMoreEnabled && !content.canScrollVertically(1)) {
                    state = PULLING_UP;
                    downY -= touchSlop;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached when no child took the gesture: it is followed here, so a pull can still start.
        if (!startsPull(event)) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && state == IDLE && content() != null) {
                return true;
            }
            return super.onTouchEvent(event);
        }
        float offset = (event.getY() - downY) * DRAG_RATE;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (state == PULLING_DOWN) {
                    move(Math.max(0, Math.min(offset, spinnerHeight * 2)));
                } else {
                    move(Math.min(0, Math.max(offset, -spinnerHeight * 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING_DOWN && offset >= spinnerHeight) {
                    startRefresh();
                } else if (state == PULLING_UP && -offset >= spinnerHeight) {
                    state = LOADING;
                    settle(-spinnerHeight);
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                } else {
                    settle(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        settle(spinnerHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void move(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    /** Animates the content to the given offset; at 0 the layout is idle again. */
    private void settle(float offset) {
        if (offset == 0) {
            state = IDLE;
        }
        View content = content();
        if (content == null) {
            move(offset);
            return;
        }
        header.setVisibility(offset > 0 || content.getTranslationY() > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(offset < 0 || content.getTranslationY() < 0 ? VISIBLE : INVISIBLE);
        content.animate().translationY(offset).setDuration(200).withEndAction(() -> move(offset)).start();
    }
}
