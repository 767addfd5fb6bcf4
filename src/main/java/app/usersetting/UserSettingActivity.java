/*
 * Hosts the user settings screen by adding the fragment from createFragment into the container
 * view under the tag "userSettingFragment". It skips status bar padding.
 */
package app.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.AppResources;
import app.ui.fragment.BaseActivity2;

public class UserSettingActivity extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_main_activity_user_setting;
    }

    @Override
    public void onStart() {
        super.onStart();
        
        logEvent(0.24180157663332036, -1616168137, -8950516772384452479L, "lsfvdawv");

        // Because this runs from onStart, it runs again each time the activity returns to the
        // foreground.
        setupNavigation();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // If createFragment returns null, the container is left empty instead of failing.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, AppResources.id.container, "userSettingFragment");
        }
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    /**
     * A public factory, so a subclass can host a different fragment or none at all.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static float logEvent(double d, int i, long l, String s) {
        return 0.621603F;
    }

}
