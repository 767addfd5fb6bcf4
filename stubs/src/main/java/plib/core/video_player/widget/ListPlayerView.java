// Stand-in for the maker's video player library (plib.core.video_player), which no registry serves:
// a vertical pager over the app's adapter that plays the current page's file in a VideoView.
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import events.AdEventListener;

public class ListPlayerView extends FrameLayout {

    /** Told when another page has become the current one. */
    public interface PagerListener {
        void onPageChanged(RecyclerView.ViewHolder holder, int position, int lastPosition);
    }

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final VideoView videoView;
    private final List<String> paths = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    private int current = -1;

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Scrolling back to earlier pages can be switched off.
                if (dy < 0 && !scrollPreviousEnable) {
                    return 0;
                }
                return super.scrollVerticallyBy(dy, recycler, state);
            }
        };
        pager = new RecyclerView(context);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != current) {
                        showPage(position);
                    }
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    /** The adapter's item views are the pages; the video plays on top of the current one. */
    public void bindAdapter(RecyclerView.Adapter adapter, AdEventListener listener) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void setVideoPaths(List<String> videoPaths) {
        paths.clear();
        paths.addAll(videoPaths);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        pager.scrollToPosition(position);
        pager.post(() -> showPage(position));
    }

    private void showPage(int position) {
        int last = current;
        current = position;
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(position);
        detachVideo();
        if (holder != null && holder.itemView instanceof ViewGroup) {
            ((ViewGroup) holder.itemView).addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        videoView.setVideoPath(paths.get(position));
        videoView.start();
        if (pagerListener != null && last != position) {
            pagerListener.onPageChanged(holder, position, last);
        }
    }

    private void detachVideo() {
        videoView.stopPlayback();
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
    }

    /** Removes one page; the caller moves to another page or clears afterwards. */
    public void removeItem(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        paths.remove(position);
        if (position == current) {
            detachVideo();
            current = -1;
        } else if (position < current) {
            current--;
        }
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
    }

    public void clear() {
        detachVideo();
        paths.clear();
        current = -1;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        if (current >= 0 && videoView.getParent() != null) {
            videoView.start();
        }
    }

    public void release() {
        detachVideo();
        videoView.setVisibility(View.GONE);
    }
}
