/*
 * Feeds fragments to ViewPager2 from a list filled by addFragment. The page count is the list
 * size, and createFragment returns the stored instance at that position rather than building a new
 * one. addFragment does not notify the pager, so pages added after attachment show up only once
 * the caller notifies.
 */
package app.identify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.annotation.NonNull2;

public class PagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public PagerAdapter(@NonNull @NonNull2 FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNull2
    @Override
    public Fragment createFragment(int position) {
        Fragment f = null;
        try {
            f = fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Appends in page order, so the index of each call becomes its page position.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
