/*
 * Shows the images from the shared FileSelection one at a time in an ImageSwitcher, moving between
 * them by horizontal swipes or by taps in the base class's strip of selected items. initContent
 * fills mediaList before calling the base, which filters the list and builds the strip. Only after
 * that are the switcher, its animations and its touch handling set up. Every change of picture
 * goes through showImage, which loads into the switcher's hidden view and then flips to it, so the
 * base class's currentIndex and the shown picture stay in step.
 */
package app.audit.imagescan;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.clean.AppResources;
import app.clean.model.FileItem;
import app.files.FileSelection;

import vch.qqf.common.utils.QfqImageUtil;

public class ImagePreviewActivity extends MediaPreviewActivity {

    private Animation slideInLeftAnim;
    private Animation slideOutRightAnim;
    private Animation slideInRightAnim;
    private Animation slideOutLeftAnim;

    private float touchStartX; // 手指按下时的 x 坐标
    private float touchEndX; // 手指抬起时的 x 坐标

    private ImageSwitcher imageSwitcher;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onItemRemoved(int currentIndex, FileItem item) {

    }

    @Override
    public void onSelectionChanged(FileItem item) {
        // Hands each toggled or deleted item to the shared FileSelection's updateTotals; the video
        // screen calls updateSelection instead.
        FileSelection.obtain().updateTotals(item);
    }

    @Override
    public void onItemSelected(FileItem item, int position) {
        super.onItemSelected(item, position);
        // Goes straight to showImage, because the base call has already moved currentIndex to the
        // tapped item.
        showImage(item.imagePath);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // The base call has removed the deleted items and clamped currentIndex, so a non-empty
        // list has a valid index here; an empty list gets a blank picture instead.
        if (mediaList.size() != 0 && currentIndex >= 0) {
            showImage(mediaList.get(currentIndex).imagePath);
        } else {
            imageSwitcher.setImageDrawable(null);
        }
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Must be assigned before the base initContent, which finishes the activity when this list
        // is null or empty and removes ignored items from it.
        mediaList = FileSelection.obtain().getItems();
        super.initContent(savedInstanceState);
        // 没有数据时页面已关闭.
        if (isFinishing()) {
            return;
        }

        // 界面初始化.
        imageSwitcher = (ImageSwitcher) findViewById((AppResources.id.is_switcher));
        // The factory supplies the two views the switcher alternates between, and showImage always
        // draws into the one not on screen.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(activityRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                imageView.setLayoutParams(layoutParams);
                return imageView;
            }
        });

        // 加载动画
        slideInLeftAnim = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_in_left);
        slideOutRightAnim = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_out_right);
        slideInRightAnim = AnimationUtils.loadAnimation(activityRef.get(), AppResources.anim.pub_audit_4_image_slide_in_right);
        slideOutLeftAnim = AnimationUtils.loadAnimation(activityRef.get(), AppResources.anim.pub_audit_4_image_slide_out_left);
        //触摸事件.
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // ACTION_DOWN must return true, or the view gets no later events of this gesture
                // and ACTION_UP never arrives.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录手指按下时的 x 坐标
                        touchStartX = event.getX();
                        return true;
                    // A swipe counts only when the finger travels more than 100 pixels: down at
                    // x=300 and up at x=450 gives 150 and goes back one item, while up at x=380
                    // gives 80 and is ignored.
                    case MotionEvent.ACTION_UP:
                        // 记录手指抬起时的 x 坐标
                        touchEndX = event.getX();
                        // 判断手指滑动方向
                        if (touchEndX - touchStartX > 100) {
                            // 向右滑动（回到上一张）
                            if (currentIndex == 0) {
                                return true; // 如果是第一张图片，则不执行任何操作
                            }
                            currentIndex--;
                            // These animations stay set on the switcher, so later switches from
                            // strip taps or deletion slide in the direction of the last swipe.
                            imageSwitcher.setInAnimation(slideInLeftAnim);
                            imageSwitcher.setOutAnimation(slideOutRightAnim);
                            showItemAt(currentIndex);
                            return true;
                        } else if (touchStartX - touchEndX > 100) {
                            // 向左滑动（回到下一张）
                            if (currentIndex >= mediaList.size() - 1) {
                                return true; // 如果是最后一张图片，则不执行任何操作
                            }
                            currentIndex++;
                            imageSwitcher.setInAnimation(slideInRightAnim);
                            imageSwitcher.setOutAnimation(slideOutLeftAnim);
                            showItemAt(currentIndex);
                            return true;
                        }
                }
                // Reached for other actions and for an ACTION_UP shorter than the threshold,
                // leaving the event unconsumed.
                return false;
            }
        });

        //显示当前位置的图片.
        showItemAt(currentIndex);
    }

    @Override
    public void showItemAt(int index) {
        super.showItemAt(index);
        // The base call passes the item to the strip and refreshes the select button; index must
        // lie within mediaList.
        showImage(mediaList.get(index).imagePath);
    }

    private void showImage(String path) {
        // getNextView is the hidden view, so the image is loaded there before showNext brings it
        // in with the animations currently set.
        ImageView imageView = (ImageView) imageSwitcher.getNextView();
        QfqImageUtil.load(imageView, path);
        // 切换ImageView
        imageSwitcher.showNext();
    }
}
