/*
 * Shows one saved recognition record, read from SimpleCache under "HISTORY_DETAIL_DATA"; if none
 * is there the screen closes at once. initContent then calls initViews, setListeners and bindData
 * in that order, and bindData needs the pager adapter that initViews creates. bindData draws the
 * cover photo from the file path kept in the record's description. It fills the pager with one
 * text-result page for type 2, or one result page per ProfileEntry for other types. A collapsing
 * app bar reports its settled state into appBarState, which the toggle button reads. Delete saves
 * the record with priority 1, posts a TypeModel event for the history list, and closes the screen.
 */
package app.identify.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.annotation.Nullable2;
import app.ui.fragment.BaseActivity2;
import app.core.identify.AppResources;
import app.core.data.bean.BaikeInfo;
import app.identify.guide.AppBarStateListener;
import app.identify.guide.IndicatorView;
import app.identify.adapter.PagerAdapter;
import app.module.identify.ui.identify.fragment.IdentifyResultFragment;
import app.identify.fragment.WordResultFragment;
import app.data.bean.TypeModel;
import app.dao.ProfileEntry;
import app.dao.TaskItem;
import app.events.EventBusHelper;
import com.bumptech.glide.Glide;
import app.identify.HistoryManager;
import com.bumptech.glide.request.RequestOptions;
import app.util.SimpleCache;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryDetailActivity extends BaseActivity2 {
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private ViewPager2 viewPager;
    private ImageView backIcon, coverImage, scanStatusIcon;
    private TextView deleteText, screenStatusText;
    private IndicatorView indicatorView;
    private PagerAdapter pagerAdapter;
    /**
     * Starts as EXPANDED to match the app bar's first layout. Only the offset listener changes it,
     * and toggleAppBar reads it to pick the direction.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    /**
     * Set once in initContent from the cache. If it is null the activity finishes before any view
     * is looked up, so later methods normally see a value.
     */
    private TaskItem historyItem;

    private void initViews() {
        coverImage = findViewById(AppResources.id.iv_cover);
        backIcon = findViewById(AppResources.id.iv_back);
        deleteText = findViewById(AppResources.id.tv_delete);
        appBarLayout = findViewById(AppResources.id.app_bar_layout);
        collapsingToolbar = findViewById(AppResources.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(AppResources.id.tv_screen_status);
        scanStatusIcon = findViewById(AppResources.id.iv_scan_status);
        viewPager = findViewById(AppResources.id.vp2);
        indicatorView = findViewById(AppResources.id.indicator_view);

        // The window lays out fullscreen and shouldApplyStatusPadding returns false, so the back
        // icon is pushed down by hand. For example, with a 24dp status bar its top margin becomes
        // the pixels of 24dp plus 14dp.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backIcon.setLayoutParams(params);

        // Keeps the collapsed toolbar at least as tall as the status bar, so collapsed content
        // does not slide under it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // The adapter starts empty; bindData adds fragments to it after it is attached.
        pagerAdapter = new PagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, () -> {
            exit();
        });
        QfqFunctionUtil.setClickEvent(deleteText, () -> {
            deleteItem();
        });
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBar();
        });
        // Only the two settled states are stored. In-between states during a drag leave
        // appBarState, the label and the icon unchanged, so the toggle always acts on the last
        // fully expanded or collapsed position.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(AppResources.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(AppResources.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String message = "position--->" + position;
                // IndicatorView is updated by writing its field directly, so invalidate is needed
                // to redraw the highlighted dot.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(coverImage, () -> {
            openFullScreen();
        });
    }

    private void exit() {
        finish();
    }

    private void deleteItem() {
        if (historyItem != null) {
            // Priority is set on the in-memory record before the background update writes it out,
            // and deletion is recorded only through this saved value.
            historyItem.setPriority(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

                @Override
                public Boolean doInBackground() throws Throwable {
                    // Any exception is turned into false, so failure reaches onSuccess and shows
                    // the fail toast.
                    try {
                        HistoryManager.getInstance().updateHistory(historyItem);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_delete_success));

                        // HistoryListActivity uses this event: type 1 marks it as a delete, and it
                        // matches the title against a group name and the id against an item id.
                        TypeModel model = new TypeModel();
                        model.setTitle(historyItem.getName());
                        model.setId(historyItem.getId());
                        model.setType(1);
                        EventBusHelper.getInstance().post(model);

                        // The screen closes only after a successful save; on failure it stays
                        // open.
                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }

    private void toggleAppBar() {
        // The listener updates appBarState only once the animation settles, so tapping twice
        // quickly sends the same direction both times.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void openFullScreen() {
        // The description field holds the image file path, which PhotoViewActivity receives as the
        // "filePath" extra.
        if (historyItem != null && !StringUtils.isEmpty(historyItem.getDescription())) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("filePath", historyItem.getDescription());
            startActivity(intent);
        }
    }

    private void bindData() {
        if (historyItem != null) {
            if (!StringUtils.isEmpty(historyItem.getDescription())) {
                try {
                    // The full file is decoded on the calling thread. A null result from an
                    // unreadable path goes to handleError instead of Glide.
                    Bitmap bitmap = BitmapFactory.decodeFile(historyItem.getDescription());
                    if (bitmap != null) {
                        // Type 2 keeps the layout's scale type, other types use CENTER_CROP, and a
                        // null type leaves the scale type unchanged.
                        if (historyItem.getType() != null) {
                            if (historyItem.getType() == 2) {// 文字
                            } else {
                                coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                        }

                        RequestOptions options = new RequestOptions();
                        Glide.with(this).load(bitmap).apply(options).into(coverImage);
                    } else {
                        handleError();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    handleError();
                }
            }

            // A null type adds no pages and never updates the indicator.
            if (historyItem.getType() != null) {
                if (historyItem.getType() == 2) {// 文字
                    pagerAdapter.addFragment(WordResultFragment.newInstance(historyItem.getTag()));
                } else {
                    try {
                        // Each ProfileEntry becomes one page. For example, three entries give
                        // three IdentifyResultFragment pages and an indicator count of 3.
                        if (historyItem.getItems() != null && historyItem.getItems().size() > 0) {
                            for (ProfileEntry profile : historyItem.getItems()) {
                                BaikeInfo baikeInfo = new BaikeInfo();
                                // Each field is copied only when present, so missing values keep
                                // BaikeInfo's defaults. Label goes to name, code to year, title to
                                // image_url, summary to baike_url and url to description.
                                if (!StringUtils.isEmpty(profile.getLabel())) {
                                    baikeInfo.setName(profile.getLabel());
                                }

                                if (profile.getScore() != null) {
                                    baikeInfo.setScore(profile.getScore());
                                }

                                if (!StringUtils.isEmpty(profile.getCode())) {
                                    baikeInfo.setYear(profile.getCode());
                                }

                                BaikeInfo.BaikeInfoBean baikeInfoBean = new BaikeInfo.BaikeInfoBean();
                                if (!StringUtils.isEmpty(profile.getTitle())) {
                                    baikeInfoBean.setImage_url(profile.getTitle());
                                }

                                if (!StringUtils.isEmpty(profile.getSummary())) {
                                    baikeInfoBean.setBaike_url(profile.getSummary());
                                }

                                if (!StringUtils.isEmpty(profile.getUrl())) {
                                    baikeInfoBean.setDescription(profile.getUrl());
                                }

                                baikeInfo.setBaike_info(baikeInfoBean);
                                pagerAdapter.addFragment(IdentifyResultFragment.newInstance(historyItem.getType(), baikeInfo, profile.getLink()));
                            }
                        }
                    } catch (Exception e) {
                        // An exception stops adding later pages, but pages already added stay, and
                        // the indicator below still counts them.
                        e.printStackTrace();
                    }
                }
                // Read after all pages are added, so the dot count matches the adapter.
                indicatorView.count = pagerAdapter.getItemCount();
                indicatorView.updateVisibility();
            }
        }
    }

    private void handleError() {
        
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // On API 23 and up the content draws behind the status bar with dark status icons.
        // Together with the transparent status bar color, this lets the cover image reach the top
        // edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The caller must store the record before starting this activity. A missing value or any
        // other type leaves historyItem null.
        Object o = SimpleCache.getInstance().get("HISTORY_DETAIL_DATA");
        if (o instanceof TaskItem) {
            historyItem = (TaskItem) o;
        }
        if (historyItem == null) {
            finish();
            return;
        }
        // Views must exist before listeners are attached, and the adapter must exist before
        // bindData adds pages.
        initViews();
        setListeners();
        bindData();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        // False because initViews offsets the back icon by the status bar height itself.
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
