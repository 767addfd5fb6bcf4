package app.webbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.core3.ServiceManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import web.config.WebPageConfig;

/**
 * Base of the "DRQFQ" page bridge: holds the host activity (and fragment, for pages in a tab) and
 * serves the navigation calls every page may make.
 */
public class WebJsBridge {

    /** Never null; the reference is empty when no activity was given. */
    public final WeakReference<Activity> activityRef;

    /** Never null; the reference is empty for pages shown in an activity. */
    public final WeakReference<Fragment> fragmentRef;

    public interface ActivityConsumer {
        void accept(Activity activity);
    }

    public WebJsBridge(Activity activity) {
        this(activity, null);
    }

    public WebJsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /** Runs the consumer on the UI thread while the host activity is alive. */
    public void withActivity(ActivityConsumer consumer) {
        Activity activity = activityRef.get();
        if (activity == null || consumer == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                consumer.accept(activity);
            }
        });
    }

    /** Asks the main screen to show the tab of this module name. */
    @JavascriptInterface
    public void switchTab(String fragmentName) {
        if (!TextUtils.isEmpty(fragmentName)) {
            BottomTabManager.getInstance().putValue(fragmentName);
        }
    }

    /** Type 0 opens the url in the app's web page; other types have no native module here. */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (type == 0) {
            openInnerWeb(url, title);
        }
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openActivity(url, title, ServiceManager.getNetService().getActivityClass());
    }

    /**
     * Opens the url in the given web activity class (the configured one when null), through the
     * web service that builds the page extras.
     */
    public void openActivity(String url, String title, Class activityClass) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        withActivity(activity -> ServiceManager.getNetService().initialize(activity,
                new WebPageConfig().setUrl(url).setTitle(title).setActivityClass(activityClass)));
    }
}
