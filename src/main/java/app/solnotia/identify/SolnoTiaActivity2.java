/*
 * Runs a screen where the user picks one of three sample images and then takes or chooses a photo.
 * initContent reads an auto-open flag from the intent, builds the sample grid, wires the clicks
 * and sizes the preview, and it may open the source dialog at once. A choice in the dialog hands
 * off to ImagePicker. onActivityResult then routes each returned request code back into
 * ImagePicker to capture, pick, or compress and preview the image. The selected sample index is
 * shared between the grid adapter callback and the preview view.
 */
package app.solnotia.identify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.identify.ImagePicker;

import app.annotation.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.core.data.bean.CartoonSample;
import app.ui.dialog.SelectPicDialog;
import app.cartoon.adapter.CartoonSampleAdapter;
import app.identify.guide.ComparePreviewView;
import decor.grid.GridColumnSpacingDecoration;
import app.scanner.identify.AppResources;

/**
 * 动漫化页面：选择示例图，拍照或从相册选图
 */
public class SolnoTiaActivity2 extends BaseActivity2 {

    private ComparePreviewView previewView;
    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private LinearLayout tryLayout;
    private RecyclerView sampleList;
    private TextView historyView;
    private CartoonSampleAdapter adapter;
    private List<CartoonSample> samples;
    private SelectPicDialog selectPicDialog;
    private ConstraintSet constraintSet;

    /**
     * Array order sets the grid position. Index 0 is the sample marked selected at start, which
     * matches the initial selectedIndex.
     */
    private int[] sampleResIds = {
            AppResources.drawable.pub_identify_4_sample_1,
            AppResources.drawable.pub_identify_4_sample_2,
            AppResources.drawable.pub_identify_4_sample_3
    };
    /**
     * Zero-based position of the highlighted sample, kept in step with the select flag on the
     * matching CartoonSample.
     */
    private int selectedIndex = 0;
    /**
     * Set from the "autoOpenSelectDialog" intent extra and read once, in initPreview.
     */
    private boolean autoOpenDialog = false;

    /**
     * Shows the dialog first, then logs the click as a statistics event.
     */
    private void onPhotographClicked() {
        showSelectPicDialog();
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "photograph2")
                .send();
    }

    private void onHistoryClicked() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "history")
                .send();
        Intent historyIntent = new Intent(this, SolnoTiaHistoryActivity.class);
        startActivity(historyIntent);
    }

    private void onBackClicked() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "clickback2")
                .send();
        finish();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        sampleList = findViewById(AppResources.id.rv_sample);
        tryLayout = findViewById(AppResources.id.ll_try);
        historyView = findViewById(AppResources.id.tv_history);
        rootLayout = findViewById(AppResources.id.cl_parent);

        sampleList.setLayoutManager(new GridLayoutManager(this, 3));
        sampleList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        // The list is cleared and refilled, so a second call does not duplicate entries.
        if (samples == null) {
            samples = new ArrayList<>();
        }
        samples.clear();
        for (int i = 0; i < sampleResIds.length; ++i) {
            CartoonSample sample = new CartoonSample();
            sample.setResId(sampleResIds[i]);
            // Only the first sample starts selected.
            if (i == 0) {
                sample.setSelect(true);
            }
            samples.add(sample);
        }

        adapter = new CartoonSampleAdapter(this, samples, new CartoonSampleAdapter.SampleSelectListener() {
            @Override
            public void onSampleSelected(int position) {
                // Only positions 0 to 2 are accepted. Any other position leaves the selection
                // unchanged.
                if (position < 0 || position >= 3) {
                    return;
                }
                if (adapter != null) {
                    // The old tile's flag is cleared and the new tile's flag is set, and both
                    // positions are notified with a payload. Tapping the third tile (position 2)
                    // while the first is selected moves the flag from 0 to 2 and passes 3 to the
                    // preview, which takes a one-based index.
                    adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    samples.get(selectedIndex).setSelect(false);
                    selectedIndex = position;
                    adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    samples.get(selectedIndex).setSelect(true);
                    if (previewView != null) {
                        previewView.setSampleIndex(position + 1);
                    }
                }
            }
        });
        sampleList.setAdapter(adapter);

        // Cloning the current constraints and applying them again moves the back button down by
        // the status bar height plus 6dp, because this screen turns off status padding.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(6));
        constraintSet.applyTo(rootLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(tryLayout, () -> onPhotographClicked());
        QfqFunctionUtil.setClickEvent(historyView, () -> onHistoryClicked());
    }

    private void playTryAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_rotate);
        tryLayout.setAnimation(animation);
        if (tryLayout.getAnimation() != null) {
            tryLayout.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The handler is created on first use and reused by later loops.
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // Restarting the same animation one second after it ends makes it repeat with
                    // a pause between runs. An exception on restart is printed and that loop
                    // stops.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                tryLayout.startAnimation(animation);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            tryLayout.getAnimation().start();
        }
    }

    private void initPreview() {
        previewView = findViewById(AppResources.id.ai_cartoon_preview_view);
        // The height keeps a 270:320 ratio to the width left after 60dp of margins. Multiplying
        // before dividing keeps integer precision: with a 1080px screen and 60dp as 180px, 900 *
        // 270 / 320 gives 759.
        int height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) * 270 / 320;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) previewView.getLayoutParams();
        lp.height = height;
        previewView.setLayoutParams(lp);
        // Relies on initViews having already assigned tryLayout.
        playTryAnimation();
        if (autoOpenDialog) {
            showSelectPicDialog();
        }
    }

    private void showSelectPicDialog() {
        // The dialog is built once and reused. Its listener maps type 1 to the camera request and
        // type 2 to the image picker, and it ignores any other type.
        if (selectPicDialog == null) {
            selectPicDialog = new SelectPicDialog();
            selectPicDialog.setListener(new SelectPicDialog.SelectPicListener() {
                @Override
                public void onSelected(int type) {
                    if (type == 1) {
                        ImagePicker.getInstance().requestCamera(SolnoTiaActivity2.this);
                    } else if (type == 2) {
                        ImagePicker.getInstance().pickImage(SolnoTiaActivity2.this, null);
                    }
                }
            });
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated taps do not show it twice.
        if (!getSupportFragmentManager().isDestroyed() && !selectPicDialog.isAdded()) {
            selectPicDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The flag must be read before initPreview, which opens the dialog when the flag is set.
        if (getIntent() != null) {
            autoOpenDialog = getIntent().getBooleanExtra("autoOpenSelectDialog", false);
        }
        // Order matters here. Views are found before clicks are bound, and tryLayout must exist
        // before initPreview starts its animation.
        initViews();
        bindClicks();
        initPreview();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch reads nothing from data. On success, ImagePicker compresses and previews the
        // image it already holds.
        if (requestCode == 4001) {
            String resultMessage = "resultCode:" + resultCode;
            if (resultCode == Activity.RESULT_OK) {
                ImagePicker.getInstance().compressAndPreview(this, false);
            }
        } else if (requestCode == 4000) {
            // The returned Uri is converted to a File and handed to ImagePicker before compressing
            // and previewing.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri path = data.getData();
                path.getPath();
                File file = UriUtils.uri2File(path);
                ImagePicker.getInstance().setImageFile(file);
                ImagePicker.getInstance().compressAndPreview(this, false);
            }
        } else if (requestCode == 30001) {
            // The permission is checked again here, and capture starts only once it is granted.
            if (PermissionUtils.isGranted("CAMERA")) {
                ImagePicker.getInstance().capturePhoto(this);
            }
        } else if (requestCode == 3000) {
            // From API 33 the media-images permission is checked instead of the storage group. In
            // both cases picking proceeds only once the permission is granted.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickFromActivity(this);
                }
            }
        }
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        // Status-bar spacing is added by hand to the back button margin in initViews instead.
        return false;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_ai_cartoon;
    }

    @Override
    public int getDefaultOrientation() {
        return 0;
    }
}
