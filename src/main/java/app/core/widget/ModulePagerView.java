/*
 * Hosts a paged module screen: it inflates a layout holding a fragment container and a bottom tab
 * bar, and forwards most queries to that bar. `setupModules` loads modules from the shared
 * `TabManager` instance and hands the list to the bar. With fewer than two modules it first hides
 * the bar and removes the container's padding. Page index, listener and module lookups all read
 * from the tab bar that `setupModules` filled.
 */
package app.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.core.AppResources;

import app.tabs.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerView extends RelativeLayout {

    private final TabManager moduleRepo;
    private final ModuleTabBar tabBar;

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A shared singleton, so the modules loaded here come from the same source used elsewhere.
        moduleRepo = TabManager.getInstance();
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        tabBar = findViewById(AppResources.id.bottom_tab_view);

    }

    public ModuleTabBar getBottomTabView() {
        return tabBar;
    }

    public int getCurPageIndex() {
        return tabBar.getCurPageIndex();
    }

    public ModuleTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return tabBar.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabBar.getTabSize();
    }


    public void setCurPage(int position) {
        tabBar.setCurPosition(position);
    }

    public void setOnTabSelectedListener(ModuleTabBar.OnTabSelectedListener onTabSelectedListener) {
        tabBar.setOnTabSelectedListener(onTabSelectedListener);
    }

    public void setupModules(Context context) {
        moduleRepo.loadModules(context);
        List<IQfqModule> fragments = moduleRepo.getModules();
        // With a null list or a single module there is nothing to switch between. The bar is
        // hidden and the container loses its padding, but the bar still receives the data below.
        if (fragments == null || fragments.size() <= 1) {
            tabBar.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        tabBar.setData(moduleRepo.getModules());
    }

    public IQfqModule getModule(int posIdx) {
        return tabBar.getModule(posIdx);
    }

    /**
     * Returns the position stored in the module's config, not the index found by searching. It
     * gives -1 when no module has that name or the module has no config.
     */
    public int getModulePos(String moduleName) {
        IQfqModule module = tabBar.findModuleByName(moduleName);
        if (module == null || module.getConfig() == null) {
            return -1;
        }
        return module.getConfig().getTmpPos();
    }

    public IQfqModule findModule(String moduleName) {
        return tabBar.findModuleByName(moduleName);
    }

    /**
     * Matches by suffix and returns the first hit. For example, "home" matches a module whose url
     * ends in "/home". Modules with an empty url are skipped, and an empty argument gives -1
     * without searching.
     */
    public int indexOfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int size = getPageSize();
        for (int i = 0; i < size; i++) {
            IQfqModule iQfqModule = getModule(i);
            QfqModuleConfig config = iQfqModule.getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }
}
