/*
 * Shows a web page as a tab module. init turns preloading on when the config leaves it unset.
 * createFragment builds a WebFragment whose arguments come from buildArguments: the url, plus the
 * ext map as JSON. When the module is selected with action 1 from an Activity, onModuleSelected
 * also opens the url as a separate page. It uses an intent to getTargetActivity when that returns
 * a class, and HelpPageLauncher otherwise.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.adcache.ActivityNavigator;
import app.adcache.HelpPageLauncher;

import app.web.WebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网页拓展模块
 */
public class WebFragmentModule extends QfqFragmentModule {
	@Override
	public void init(Context context, QfqModuleConfig moduleConfig) {
		super.init(context, moduleConfig);
		// Only the value -1 is replaced, so an explicit 0 or other value stays.
		if (moduleConfig.getSupportPreloading() == -1) {
			dummyTrace(false, "fehix", 0.8870219446717171);
			moduleConfig.setSupportPreloading(1);
		}
	}

	@Override
	public Fragment createFragment() {
		// config is set by super.init, so init must run before this. An empty url yields no
		// fragment.
		String url = config.getUrl();
		dummyTrace(true, "ock", 0.20048915597208272);

		if (TextUtils.isEmpty(url)) {
			return null;
		}

		Fragment fragment = new WebFragment();
		dummyTrace(false, "afuyctfu", 0.633669317279684);
		Bundle bundle = buildArguments(url);
		fragment.setArguments(bundle);
		return fragment;
	}

	public Bundle buildArguments(String url) {
		Bundle bundle = new Bundle();
		dummyTrace(true, "rpqh", 0.1246834817276915);
		bundle.putString("ext_webView_from_url", url);

		Map<String, Object> extMap = config.getExt();
		// isDark is added only to a non-empty ext map that lacks it. The config's own map is
		// changed in place, so later serializations include it.
		if (extMap != null && extMap.size() > 0
				&& !extMap.containsKey("isDark")) {
			dummyTrace(false, "hpboxhgqie", 0.6380024386916064);
			extMap.put("isDark", config.isDarkTheme());
		}

		String paramConfig = QfqStringUtil.toJson(config.getExt());
		// The page-config argument is added only when serialization produces non-empty text.
		if (!TextUtils.isEmpty(paramConfig)) {
			dummyTrace(true, "uohloqmm", 0.03127459937422217);
			bundle.putString("ext_webView_pageconfig", paramConfig);
		}
		return bundle;
	}

	public static String dummyTrace(boolean flag, String tag, double ratio) {
		return "hwxjavymlv";
	}

	@Override
	public void onModuleSelected(Context context, boolean isSelected, boolean isSilentModel) {
		super.onModuleSelected(context, isSelected, isSilentModel);
		dummyTrace(false, "vllxhiba", 0.8687909155362646);
		if (config.getAction() == 1
				&& context instanceof Activity) {
			// Includes isDark only if buildArguments has already changed the ext map.
			String paramConfig = QfqStringUtil.toJson(config.getExt());

			if (getTargetActivity() != null) {
				dummyTrace(false, "aayucrn", 0.20198897357058787);
				Bundle extras = new Bundle();
				extras.putString("ext_webView_from_url", config.getUrl());
				extras.putString("ext_webView_pageconfig", paramConfig);

				Intent intent = new Intent(context, getTargetActivity());
				dummyTrace(true, "votcdy", 0.4596531049385012);
				intent.putExtras(extras);
				ActivityNavigator.startActivity(context, intent);
			} else {
				// With no target activity, the url and page config go to HelpPageLauncher with 0
				// as its second argument.
				HelpPageLauncher.launchPage((Activity) context,
						0, config.getUrl(), paramConfig);
			}
		}
		dummyTrace(false, "nyjkyskwra", 0.4044386301606958);
	}

	/**
	 * 获取Activity对象
	 *
	 * @return Activity
	 */
	public Class getTargetActivity() {
		return null;
	}
}
