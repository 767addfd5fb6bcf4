/*
 * Plays the selected videos from the shared FileSelection in a paging ListPlayerView, reusing the
 * base class for filtering, the selected strip and deletion. initContent gives the player an
 * adapter that shows each item's imagePath as a background picture, the parallel pathList of files
 * to play, and the starting index. Page changes flow back through onPageChanged into currentIndex
 * and showItemAt. Deletion removes player items one position at a time through onItemRemoved, then
 * moves the player to the clamped index or clears it. The player follows the activity's resume,
 * pause and destroy.
 */
package app.audit.imagescan;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.widget.ListPlayerView;

import events.AdEventListener;
import events.AdManager;

import app.files.FileSelection;

import vch.qqf.common.utils.QfqImageUtil;

import app.clean.AppResources;
import app.clean.model.FileItem;

public class VideoPreviewActivity extends MediaPreviewActivity {

    private ListPlayerView videoPlayer;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void onSelectionChanged(FileItem item) {
        FileSelection.obtain().updateSelection(item);
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Must be set before the base initContent, which may finish the activity and leave
        // pathList null.
        this.mediaList = FileSelection.obtain().getSelectedItems();
        super.initContent(savedInstanceState);
        // pathList is still null when the base finished early, so the player is never set up and
        // videoPlayer stays null.
        if (null == mediaList || mediaList.isEmpty() || null == pathList) {
            return;
        }

        videoPlayer = findViewById(AppResources.id.view_video); //视频播放器.
        videoPlayer.setScrollPreviousEnable(true);
        //设置适配器.
        videoPlayer.bindAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return mediaList.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                //背景图片
                ImageView imageView = findItemView(holder, AppResources.id.iv_bg);

                FileItem item = mediaList.get(position);
                QfqImageUtil.load(imageView, item.imagePath);
            }

            private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }
        }, new AdEventListener() {
            @Override
            public void onEventData(RecyclerView.ViewHolder holder, AdManager adManager, Bundle bundle) {

            }

            @Override
            public void onEvent(RecyclerView.ViewHolder holder, AdManager adManager, int eventCode, Bundle bundle) {
                // Event code 2004 pauses the player while the activity is paused; other codes are
                // ignored.
                switch (eventCode) {
                    case 2004:
                        if (isPaused) { //页面已暂停时, 暂停播放.
                            videoPlayer.pause();
                        }
                        break;
                }
            }
        });

        //页面滚动
        videoPlayer.setPagerListener((holder, state, lastPos) -> onPageChanged(holder, state, lastPos));
        videoPlayer.setVideoPaths(pathList);

        videoPlayer.setCurrent(currentIndex);
    }

    private void onPageChanged(RecyclerView.ViewHolder holder, int state, int lastPos) {
        if (null == mediaList || mediaList.isEmpty()) {
            return;
        }
        // The listener's second value is taken as the page index and becomes currentIndex.
        currentIndex = state;
        showItemAt(state);
    }

    @Override
    public void onResume() {
        super.onResume();
        // videoPlayer is null when initContent returned early, hence the null checks in these
        // lifecycle methods.
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }


    /**
     * Positions arrive from last to first, so each one still matches the player's list when it is
     * removed.
     */
    @Override
    public void onItemRemoved(int position, FileItem item) {
        //删除播放器里的一条.
        videoPlayer.removeItem(position);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();

        // An empty list leaves nothing to play, so the player is cleared instead of moved.
        if (mediaList.size() != 0 && currentIndex >= 0) {
            videoPlayer.setCurrent(currentIndex);
        } else {
            videoPlayer.clear();
        }
    }

    @Override
    public void onItemSelected(FileItem item, int position) {
        super.onItemSelected(item, position);
        // Moves the player to the item tapped in the strip, whose index the base call has just
        // set.
        videoPlayer.setCurrent(currentIndex);
    }
}
