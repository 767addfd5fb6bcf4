/*
 * Hosts the four scan tabs (images, videos, software, music) in a TabLayout kept in step with a
 * ViewPager2. onCreateView adds one custom-view tab per title and gives the pager an adapter that
 * builds a fragment per position. It also wires two listeners, each of which moves the other
 * widget only when the positions differ, so selection does not loop. Selected tabs are restyled
 * larger and blue, unselected ones smaller and grey.
 */
package app.media.scan.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.annotation.NonNull2;

import app.ui.fragment.BaseFragment;
import app.filescan.ui.AudioTabFragment;
import app.filescan.ui.SoftwareScanFragment;
import app.filescan.ui.ImageScanFragment;
import app.filescan.ui.VideoScanFragment;
import app.core.feature.clean.AppResources;

/**
 * 功能：文件管理详情扫描管理页面
 */
public class ScanManagerFragment extends BaseFragment {


    public static ScanManagerFragment createScanManager() {
        Bundle bundle = new Bundle();
        ScanManagerFragment fragment = new ScanManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Tab order here must match the switch in createFragment, and the pager's item count is
        // taken from this array's length (4).
        String[] tabTitles = new String[]{"图片", "视频", "软件", "音乐"};
        // 设置ViewPager2适配器
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ImageScanFragment.newInstance());
        fragments.add(VideoScanFragment.newInstance());
        fragments.add(SoftwareScanFragment.newInstance());
        fragments.add(AudioTabFragment.createAudioTab());

        TabLayout tabLayout = findViewById(AppResources.id.tab_layout);

        // 添加标签
        for (int i = 0; i < tabTitles.length; i++) {
            // The indicator layout's root must be a TextView, since the custom view is cast to
            // TextView here and in the tab listeners.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(AppResources.layout.pub_audit_4_tab_indicator_view);
            ((TextView) tab.getCustomView()).setText(tabTitles[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        ViewPager2 viewPager2 = findViewById(AppResources.id.viewPager);
        // FragmentStateAdapter(this) ties the pages to this fragment's child fragment manager and
        // lifecycle.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NonNull2
            @Override
            public Fragment createFragment(int position) {
                // Each position builds a new fragment instance every time the adapter asks for one.
                switch (position) {
                    case 0:
                        return ImageScanFragment.newInstance();
                    case 1:
                        return VideoScanFragment.newInstance();
                    case 2:
                        return SoftwareScanFragment.newInstance();
                    case 3:
                        return AudioTabFragment.createAudioTab();
                    default:
                        return fragments.get(position);
                }
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });

        // 绑定TabLayout和ViewPager2
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips the selectTab call when the tab already matches, for example after the tab
                // listener moved the page, so the two callbacks stop after one round.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(ScanManagerFragment.this, (TextView) tab.getCustomView(), true);
                if (viewPager2.getCurrentItem() != tab.getPosition()) {
                    // Switches pages without a scroll animation; the page callback then finds the
                    // tab already at this position and does nothing.
                    viewPager2.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(ScanManagerFragment.this, (TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab was selected by addTab before the listener existed, so style it here.
        applyTabStyle(this, (TextView) tabLayout.getTabAt(0).getCustomView(), true);
        // Shows the first page directly, matching the tab styled above.
        viewPager2.setCurrentItem(0, false);
    }

    // 设置tab标签样式
    private void styleTab(TextView textView, boolean selected) {
        // Selected text is 17 and unselected text is 15, in sp, setTextSize's default unit; the
        // colors are opaque ARGB values, blue when selected and grey otherwise.
        textView.setTextSize(selected ? 17 : 15);
        textView.setTextColor(selected ? 0xFF2D7DFF : 0xFF939393);
    }

    /**
     * Static wrapper that forwards to the given fragment's private styleTab; the tab listener and
     * the initial styling both use it.
     */
    public static void applyTabStyle(ScanManagerFragment fragment, TextView textView, boolean selected) {
        fragment.styleTab(textView, selected);
    }
}
