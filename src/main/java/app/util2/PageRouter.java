package app.util2;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads5.AdSdkManager;
import app.core2.ApiUrls;
import ixnorio.dlq7.jxyqtckk3.ombks6.browser.WebBrowserActivity;
import sdk.ads.core.data.bean.AdConfigResponse;
import sdk.ads.core.data.bean.BrowserParams;

/**
 * Opens the SDK's web pages and keeps the named routes the web pages register, with the page and
 * route last opened. Relative paths are resolved against the web base URL.
 */
public class PageRouter {

    private static final Map<String, String> routes = new HashMap<>();
    private static String currentPage;
    private static String currentRoute;

    private static String toUrl(String path) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return ApiUrls.getWebBaseUrl() + path;
    }

    /** Opens the page at path (relative or absolute) in the SDK's browser, titled title. */
    public static void openPage(Activity activity, String path, String title) {
        String url = toUrl(path);
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        currentPage = url;
        WebBrowserActivity.startActivity(activity,
                new BrowserParams.Builder().title(title).url(url).build());
    }

    public static void navigate(Activity activity, String path) {
        openPage(activity, path, null);
    }

    /** Opens path under the given base url. */
    public static void startPage(Activity activity, String url, String path, String title) {
        openPage(activity, TextUtils.isEmpty(path) ? url : url + path, title);
    }

    /** Registers url under the route name and makes it the current route. */
    public static void navigateTo(String url, String name) {
        routes.put(name, url);
        currentRoute = name;
    }

    public static String getPageUrl(String name) {
        return routes.get(name);
    }

    /** The full URL of the named route. */
    public static String resolveUrl(Activity activity, String name) {
        return toUrl(routes.get(name));
    }

    public static String getCurrentPage() {
        return currentPage;
    }

    public static String getCurrentRoute() {
        return currentRoute;
    }

    /** True when the server's ad config switches the backup ad paths off. */
    public static boolean isBlocked() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        return model != null && model.getOff() != 0;
    }

    /** True when the app may not read the phone state. */
    public static boolean isRestricted() {
        return !PermissionUtil.isPermissionGranted(AdSdkManager.getInstance().getContext());
    }
}
