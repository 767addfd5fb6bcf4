// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): a bottom-tab module.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {

    /** Module name (QfqModuleConfig name) to the module class that serves it. */
    Map<String, Class<? extends IQfqModule>> moduleMap = new ConcurrentHashMap<>();

    /** Activity class names in front of which no splash ad is shown. */
    Set<String> splashWhiteList = new CopyOnWriteArraySet<>();

    void init(Context context, QfqModuleConfig config);

    /** False when the module has nothing to show and should get no tab. */
    boolean isValid();

    QfqModuleConfig getConfig();

    /** Adds the module's page to the host screen, hidden if hide. */
    void attachFragment(Context context, boolean hide);

    Fragment getFragment();

    void onModuleSelected(Context context, boolean isSelected, boolean isSilentModel);

    void statistics(boolean isVisible);

    boolean isShowing();
}
