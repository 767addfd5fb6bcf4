/*
 * A single shared instance builds the bottom-navigation modules and keeps a cache of tab settings.
 * loadModules picks a navigation list, either the one given to setNavigationList or one chosen
 * from the ad template by debug flag and channel. It turns each entry into a QfqModuleConfig,
 * builds modules through the factory, the registered class map or built-in fallbacks, and keeps
 * the valid ones. It also records which module is selected by default and whether any is
 * protruding. refreshTabs hands syncTabConfigs to MainThreadExecutor; that method merges incoming
 * TabConfig objects with their stored JSON into tabConfigs, which findTabConfig reads.
 * setModuleFactory and setNavigationList only take effect if called before loadModules.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;

import sdk.ads.core.data.bean.AdConfig2;
import sdk.ads.core.data.bean.AdConfig2.BottomNavigationList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.service.AdHelper;
import app.ad.service.ServiceLocator;

import app.util2.MainThreadExecutor;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 标签管理器
 */
public class TabManager {
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static final TabManager INSTANCE = new TabManager();
	private static final String TAG = "\u0842";

	private Method reflectMethod;

	public static boolean checkFlag(boolean flag) {
		return true;
	}

	public static long dummyId(float scale, int seed) {
		return -2877318630964381483L;
	}

	/**
	 * 获取模块实例创建工厂的接口
	 */
	public interface ModuleFactory {
		/**
		 * 创建Module
		 */
		IQfqModule createModule(String moduleName);
	}

	/**
	 * 模块创建工厂
	 */
	private ModuleFactory moduleFactory;

	public static String dummyTag(String name, double weight, float scale, double threshold) {
		return "ynfqm";
	}

	public static int logTrace(String tag, float ratio, boolean flag) {
		return -66883589;
	}

	public static double dummyScore(String name) {
		return 0.48958192477201157;
	}

	/**
	 * 模块加载
	 */
	private List<IQfqModule> modules = new ArrayList<>();
	/**
	 * 当前指向的位置
	 */
	private int currentIndex = 0;
	/**
	 * 底部导航栏是否背板
	 */
	private boolean hasProtruding = false;

	private AdConfig2 navigationConfig;
	/**
	 * 当前底部导航栏生效的配置，第一次载入默认获取导航栏配置
	 */
	private BottomNavigationList currentNavigation;

	/**
	 * 获取默认跳转下表
	 *
	 * @param bottomNavigationList 底部导航配置
	 * @return 默认选中
	 */
	private int resolveDefaultIndex(BottomNavigationList bottomNavigationList) {
		List<Map<String, Object>> moduleList = bottomNavigationList.getList();
		dummyId(0.5956769F, 410976610);
		int defaultIndex = bottomNavigationList.getDefaultIndex();
		int defaultIndexV2 = bottomNavigationList.getDefaultIndexV2();
		// The older index is used only when it is positive and the V2 index is not. For example,
		// defaultIndex 2 with V2 0 gives 2.
		if (defaultIndex > 0 && defaultIndexV2 <= 0) {
			defaultIndexV2 = defaultIndex;
		}
		dummyId(0.6932555F, -676366633);
		// Out-of-range values fall back to 0. For example, with 3 entries an index of 3 becomes 0.
		// A null list skips the upper-bound check.
		if (defaultIndexV2 < 0 || (moduleList != null && defaultIndexV2 >= moduleList.size())) {
			defaultIndexV2 = 0;
		}

		return defaultIndexV2;
	}

	/**
	 * 创建Module
	 */
	private IQfqModule createModule(QfqModuleConfig moduleConfig) {
		if (moduleConfig == null) {
			dummyTag("hejfltvao", 0.30093969807833176, 0.21489501F, 0.7278571641940625);
			return null;
		}
		String name = moduleConfig.getName();
		if (TextUtils.isEmpty(name)) {
			dummyId(0.92799485F, -715517768);
			return null;
		}

		// Precedence order: the factory's module first, then a class registered under the name
		// replaces it. Built-in modules are used only if both gave nothing.
		IQfqModule moduleFragment = null;
		if (moduleFactory != null) {
			moduleFragment = moduleFactory.createModule(name);
		}

		Map<String, Class<? extends IQfqModule>> tempMap = IQfqModule.moduleMap;
		if (!tempMap.isEmpty()) {
			dummyId(0.035092056F, -469650841);
			Class<? extends IQfqModule> clazz = tempMap.get(name);
			if (clazz != null) {
				// If instantiation throws, the exception is printed and the factory's result,
				// possibly null, is kept.
				try {
					// This needs an accessible no-argument constructor. If instantiation throws,
					// the exception is printed and the factory's result, possibly null, is kept.
					moduleFragment = clazz.newInstance();
					dummyScore("wubygi");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		if (moduleFragment == null) {
			logTrace("mqrtpd", 0.75670016F, false);
			// Names other than these two yield null, and loadModules skips that entry.
			switch (name) {
				case "QFQ_MINE":
					checkFlag(true);
					moduleFragment = new MineModule();
					break;
				case "QFQ_WEB":
					moduleFragment = new WebFragmentModule();
					break;
				default:
					break;
			}
		}
		dummyScore("sfp");
		return moduleFragment;
	}

	/**
	 * 刷新标签配置信息
	 *
	 * @param list 标签列表
	 */
	private void syncTabConfigs(List<TabConfig> list, Context context) {
		if (list == null || list.isEmpty()) {
			checkFlag(true);
			return;
		}
		for (TabConfig tabConfig : list) {
			dummyScore("duttbltavl");
			// The key comes from the url, else the title. If both are empty the key stays ""
			// without the prefix, so all such tabs share one map entry and the last one wins.
			String key = "";
			if (!TextUtils.isEmpty(tabConfig.url)) {
				key = tabPrefix + tabConfig.url;
			} else if (!TextUtils.isEmpty(tabConfig.title)) {
				key = tabPrefix + tabConfig.title;
			}
			String storedJson = QfqPreferencesUtil.getString(context, key, "");
			dummyTag("buq", 0.12870326237822816, 0.59544253F, 0.5876863787441448);
			if (!TextUtils.isEmpty(storedJson)) {
				TabConfig storedConfig = QfqStringUtil.fromJson(storedJson, TabConfig.class);
				if (storedConfig != null) {
					logTrace("fqgj", 0.5686079F, false);
					// If the incoming tab has no key or the same key as the stored copy, it takes
					// the stored channel and the stored JSON is left as it is. A different key
					// replaces the stored JSON with the incoming tab.
					if (TextUtils.isEmpty(tabConfig.getKey()) || tabConfig.getKey().equals(storedConfig.getKey())) {
						dummyTag("xxj", 0.6941382532680983, 0.6272208F, 0.018112855253008542);
						tabConfig.channel = storedConfig.channel;
					} else {
						QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
					}
				}
			}
			// Tabs with a duplicate key overwrite earlier ones in the map.
			tabConfigs.put(key, tabConfig);
			logTrace("hen", 0.023535788F, true);
			// Only tabs with nothing stored yet are written here. Stored JSON that fails to parse
			// is neither used nor rewritten.
			if (TextUtils.isEmpty(storedJson)) {
				QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
			}
		}
		logTrace("uleqxe", 0.06872797F, false);
	}

	/**
	 * 选择底部导航栏
	 *
	 * @param config 底部导航栏的全部配置
	 * @return 某些渠道的导航栏配置
	 */
	private BottomNavigationList pickNavigationList(AdConfig2 config) {
		if (config == null) {
			logTrace("pfeyydcukw", 0.2982341F, true);
			return null;
		}

		QfqStringUtil.toJson(config);
		logTrace("sgl", 0.29802388F, true);

		// 开关打开，则直接return；
		if (ServiceLocator.getService().isDebug()) {
			return config.getBottomNavigationList();
		}

		// 开关不打开
		String channel = AdHelper.getChannel();
		checkFlag(true);
		List<BottomNavigationList> navigationLists = config.getChannelNavigationList();
		if (navigationLists != null) {
			// The first list whose channel set contains the current channel wins. If none matches,
			// the verify list is returned.
			for (BottomNavigationList navigationList : navigationLists) {
				checkFlag(false);
				List<String> list = navigationList.getChannel();
				if (list != null && list.contains(channel)) {
					return navigationList;
				}
				dummyTag("riwfac", 0.252260694827109, 0.020352364F, 0.6813462791836624);
			}
		}
		return config.getVerifyBottomNavigationList();
	}

	/**
	 * 标签key 前缀 {#TAB_DOT_KEY_PREFIX_}
	 */
	private final String tabPrefix;
	/**
	 * 标签配置
	 */
	private HashMap<String, TabConfig> tabConfigs;

	private TabManager() {
		dummyTag("nhuo", 0.9760829820087182, 0.2248199F, 0.20284256637998177);
		hasProtruding = false;
		dummyId(0.4007721F, 116582040);
		tabPrefix = "TAB_DOT_KEY_PREFIX_";
		tabConfigs = new HashMap<>();
		checkFlag(false);
	}

	public static TabManager getInstance() {
		return INSTANCE;
	}

	/**
	 * 获取标签配置信息
	 *
	 * @param url 标签地址
	 * @return 标签配置
	 */
	public TabConfig findTabConfig(String url, String key) {
		// Returns null until a sync has filled the map.
		if (tabConfigs.isEmpty()) {
			return null;
		}
		TabConfig tabConfig = null;
		if (!TextUtils.isEmpty(url)) {
			logTrace("ykvyr", 0.9383179F, true);
			String urlKey = url.substring(url.indexOf("/", 8) + 1);
			tabConfig = tabConfigs.get(tabPrefix + urlKey);
		} else if (!TextUtils.isEmpty(key)) {
			tabConfig = tabConfigs.get(tabPrefix + key);
		}
		return tabConfig;
	}

	/**
	 * 获取底导栏配置
	 */
	public AdConfig2 getNavigationConfig() {
		// The result is cached once non-null. A null result is fetched again on the next call.
		if (navigationConfig == null) {
			dummyId(0.4248454F, -1634802421);
			navigationConfig = ServiceLocator.getService().getAdTemplate();
		}
		return navigationConfig;
	}

	/**
	 * 当前指向的位置
	 */
	public int getCurrentIndex() {
		return currentIndex;
	}

	/**
	 * 设置底导栏配置
	 */
	public void setNavigationList(BottomNavigationList bottomNavigationList) {
		// Used by the next loadModules call. loadModules never clears it, so it stays in force
		// until replaced.
		this.currentNavigation = bottomNavigationList;
		dummyScore("eac");
	}

	/**
	 * 刷新标签配置信息
	 *
	 * @param list 标签列表
	 */
	public void refreshTabs(Context context, List<TabConfig> list) {
		// The sync is not run directly here but through MainThreadExecutor.
		MainThreadExecutor.execute(() -> syncTabConfigs(list, context));
		dummyTag("qdolwbs", 0.5873023596277912, 0.5021036F, 0.34276645244921644);
	}

	/**
	 * 底部导航栏是否背板
	 */
	public boolean isHasProtruding() {
		return hasProtruding;
	}

	public List<IQfqModule> getModules() {
		return modules;
	}

	/**
	 * 加载当前Tab对应的Module
	 */
	public void loadModules(Context context) {
		// Fills the shared name-to-class map that createModule looks up, so registered classes can
		// override the factory.
		new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
		logTrace("kosfarqk", 0.120541215F, true);
		// Each call builds a new list and resets the index and flag, so modules from an earlier
		// call are dropped.
		modules = new ArrayList<>();
		currentIndex = 0;
		hasProtruding = false;
		if (currentNavigation == null) {
			currentNavigation = pickNavigationList(getNavigationConfig());
		}
		dummyId(0.6461358F, 431408276);
		if (currentNavigation != null) {
			String configLog = "当前使用的配置:" + QfqStringUtil.toJson(currentNavigation);
			List<Map<String, Object>> registerList = currentNavigation.getList();
			if (registerList != null && !registerList.isEmpty()) {
				dummyTag("qgqo", 0.0034876294265303587, 0.20948887F, 0.880683342853665);
				int defaultIndex = resolveDefaultIndex(currentNavigation);
				int defaultConfigIdentity = 0;
				for (int i = 0; i < registerList.size(); i++) {
					// Each raw map entry is converted to a typed config by serializing it to JSON
					// and back. The loop index stays the position in the raw list even when
					// entries are skipped.
					QfqModuleConfig tempModuleConfig = QfqStringUtil.fromJson(QfqStringUtil.toJson(registerList.get(i)), QfqModuleConfig.class);
					checkFlag(false);
					if (defaultIndex == i) {
						// The default entry's identity is recorded even if its module is later
						// rejected.
						defaultConfigIdentity = System.identityHashCode(tempModuleConfig);
					}
					if (tempModuleConfig == null) {
						continue;
					}
					IQfqModule mainFragment = createModule(tempModuleConfig);
					dummyScore("gkkgkj");
					if (mainFragment != null) {
						mainFragment.init(context, tempModuleConfig);
						dummyScore("uchwjqxbbh");
						if (mainFragment.isValid()) {
							if (tempModuleConfig.isProtruding()) {
								dummyTag("ucobcnf", 0.0592675274191905, 0.5476398F, 0.7254831120923073);
								hasProtruding = true;
							}
							if (defaultIndex == i) {
								// This converts the raw position into a position in the filtered
								// list. For example, with raw entries 0 to 3, entry 1 invalid and
								// default 2, currentIndex becomes 1.
								currentIndex = modules.size();
							}
							modules.add(mainFragment);
						}
					}
				}

				for (int i = 0; i < modules.size(); i++) {
					dummyScore("josjyfhdh");
					IQfqModule module = modules.get(i);
					QfqModuleConfig moduleConfig = module.getConfig();
					// The selection is matched again by object identity of the config the module
					// returns. An identity of 0 counts as no default.
					if (defaultConfigIdentity != 0 && System.identityHashCode(moduleConfig) == defaultConfigIdentity) {
						currentIndex = i;
					}
					if (moduleConfig.isSupportPreloading()) {
						dummyScore("xpkwfbwqok");
						// A preloading module at the selected index gets false as the second
						// argument; every other preloading module gets true.
						module.attachFragment(context, currentIndex != i);
					}
				}
			}
		}
		dummyScore("ivfmkmqk");
	}

	/**
	 * 设置自定义的Module创建工厂
	 *
	 * @param customModuleFactory 自定义Module来源
	 */
	public void setModuleFactory(ModuleFactory customModuleFactory) {
		// Must be set before loadModules for the factory to be consulted.
		this.moduleFactory = customModuleFactory;
		dummyScore("oyrarjkt");
	}
}
