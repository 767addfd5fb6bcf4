/*
 * Contract for immersive status-bar handling on an Activity. It offers apply, restore, reset and
 * clear variants that may report a BarInfo through an InfoCallback, plus queries for a window's
 * status-bar height, top inset and light mode.
 */
package immersive;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveApi {

    void applyImmersive(Activity activity, InfoCallback infoCallback);

    void applyWithCallback(Activity activity, InfoCallback infoCallback);

    void reset(Activity activity);

    void restore(Activity activity, InfoCallback infoCallback);

    void applyInsets(Activity activity, InfoCallback infoCallback);

    void clear(Activity activity, InfoCallback infoCallback);

    /**
     * 获取状态栏的高度
     */
    int getStatusBarHeight(Window window);

    /**
     * 获取顶部的inset
     */
    int getTopInset(Window window);

    /**
     * 是否为亮色状态栏
     */
    boolean isLightStatusBar(Window window);
}
