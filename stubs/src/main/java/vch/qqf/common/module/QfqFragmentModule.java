// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): a tab module whose page is a Fragment.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The page is created once by {@link #createFragment()} and lives in the host activity's view with id
 * name {@value #CONTAINER_ID_NAME}; selecting the tab shows it, deselecting hides it.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    private static final String CONTAINER_ID_NAME = "fragment_container";

    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    /** The module's page, or null when it has none for its config. */
    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        this.config = moduleConfig;
    }

    @Override
    public boolean isValid() {
        return config != null && getFragment() != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        FragmentManager fm = fragmentManager(context);
        Fragment f = getFragment();
        if (fm == null || f == null || f.isAdded()) {
            return;
        }
        int containerId = context.getResources().getIdentifier(CONTAINER_ID_NAME, "id", context.getPackageName());
        if (containerId == 0) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().add(containerId, f, config.getName());
        if (hide) {
            ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean isSilentModel) {
        showing = isSelected;
        FragmentManager fm = fragmentManager(context);
        if (fm == null) {
            return;
        }
        if (isSelected) {
            attachFragment(context, false);
            if (fragment != null && fragment.isAdded() && fragment.isHidden()) {
                fm.beginTransaction().show(fragment).commitAllowingStateLoss();
            }
        } else if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /** Sends a "module_show" event with the module name and the flag. */
    @Override
    public void statistics(boolean isVisible) {
        QfqStatistics.create("module_show")
                .params("name", config == null ? null : config.getName())
                .params("visible", isVisible)
                .send();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    private static FragmentManager fragmentManager(Context context) {
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity activity = (FragmentActivity) context;
        return activity.isFinishing() ? null : activity.getSupportFragmentManager();
    }
}
