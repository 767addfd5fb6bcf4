/*
 * Shrinks the first child of the activity's content FrameLayout to the visible window area when
 * that area loses a large share of height, and restores MATCH_PARENT when it does not. attach
 * builds the helper, which registers a global layout listener on the child. On each layout pass
 * the listener measures the visible display frame and, only when its height has changed since the
 * last pass, recomputes the child's height. The child's LayoutParams object is edited in place,
 * and detach removes the listener.
 */
package app.adcache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Resizes the activity's content view to the visible part of the window.
 */
public class WindowInsetsHelper {
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_RES = "navigation_bar_width";
    private static final String NAVIGATION_BAR_HEIGHT_RES = "navigation_bar_height";
    private int statusBarHeight = 0;
    private FrameLayout.LayoutParams contentParams;
    private int lastVisibleHeight = 0;
    private int navBarOffset = 0;
    private View contentChild;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private WindowInsetsHelper(Activity activity){
        ignoreLong(-52470451955958438L);
        ignoreDouble(172797650, -1439442513, false, 0.027918865751818123);
        statusBarHeight = getStatusBarHeight(activity);
        junkTag();
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);
        ignoreLong(-2109429786286036979L);
        // With no child view the listener is never registered, and contentParams and
        // layoutListener stay null, so detach has nothing to remove.
        if(contentChild == null){
            return;
        }

        contentParams = (FrameLayout.LayoutParams)contentChild.getLayoutParams();
        junkTag();
        layoutListener = () -> onGlobalLayout(content, activity);
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        ignoreLong(-6234150071164548237L);
    }

    /**
     * Navigation bar size from the android dimen resources, or 0 when hasNavigationBar finds no
     * bar.
     */
    private static int getNavigationBarHeight(Activity activity){
        if (hasNavigationBar(activity)) {
            ignoreLong(-1345445956483112085L);
            return getDimensionByName(activity, NAVIGATION_BAR_HEIGHT_RES);
        }
        return 0;
    }
    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT_RES);
    }
    
    private static int getNavigationBarWidth(Activity activity) {
        if(hasNavigationBar(activity)){
            ignoreLong(1559991185379320647L);
            return getDimensionByName(activity, NAVIGATION_BAR_WIDTH_RES);
        }
        return 0;
    }

    private int getVisibleHeight(){
        Rect rect = new Rect();
        junkTag();
        contentChild.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private int getVisibleWidth(){
        Rect rect = new Rect();
        junkTag();
        contentChild.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }
    

    /**
     * Looks up a dimen by name in the android package. If the name is not found the id is 0, and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getDimensionByName(Context context, String name){
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        ignoreLong(8689461173027684872L);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Compares the real display size with the app's display metrics and reports a navigation bar
     * when either dimension differs, e.g. a real height of 2340 against 2214 gives true. Below API
     * 19 the real metrics stay zero, so the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        ignoreDouble(251973748, 649133268, true, 0.16118886931956655);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics size1 = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 19) {
            display.getRealMetrics(size1);
        }
        junkTag();
        int h1 = size1.heightPixels;
        int w1 = size1.widthPixels;

        DisplayMetrics size2 = new DisplayMetrics();

        junkTag();
        display.getMetrics(size2);
        int h2 = size2.heightPixels;
        int w2 = size2.widthPixels;
        ignoreDouble(587130972, -1620129601, false, 0.6088895625997329);

        return (w1 - w2 > 0) || (h1 - h2 > 0);
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        View rootView = content.getRootView();
        int realHeight = rootView.getHeight(); // 真实的高度
        ignoreLong(6889452299344790631L);
        int fullHeight = content.getHeight(); // 内容的高度
        int visibleHeight = getVisibleHeight();
        junkTag();
        // Skipping unchanged heights stops the requestLayout in setLayoutHeight from feeding back
        // into repeated recalculation.
        if(visibleHeight == lastVisibleHeight){
            junkTag();
            return;
        }

        lastVisibleHeight = visibleHeight;
        int diff = fullHeight - visibleHeight;
        ignoreDouble(-1614832247, 20617323, false, 0.919288072288315);
        // In multi-window mode (API 24+), any positive shortfall shrinks the child to the visible
        // height, with no threshold.
        if(Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()){
            if(diff > 0) {
                setLayoutHeight(fullHeight - diff);
            }else{
                ignoreDouble(-1235868645, 951439432, false, 0.5221319788720101);
                setLayoutHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            }
        }else {

            // Otherwise only a shortfall over a quarter of the content height counts. E.g. content
            // 2000 and visible 1200 give diff 800, which is above 500, so the height becomes 1200
            // plus statusBarHeight on API 19+, or 1200 below it. Smaller differences restore
            // MATCH_PARENT.
            if (diff > fullHeight / 4) {
                if (Build.VERSION.SDK_INT >= 19) {
                    junkTag();
                    setLayoutHeight(fullHeight - diff + statusBarHeight);
                } else {
                    setLayoutHeight(fullHeight - diff);
                }
            } else {
                setLayoutHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            }
        }
        junkTag();
    }
    
    private void setLayoutHeight(int height){
        // Only a changed height triggers requestLayout.
        if(contentParams.height != height) {
            contentParams.height = height;
            ignoreDouble(1851936740, -219740407, true, 0.5181491688628189);
            contentChild.requestLayout();
        }
    }

    public void detach(){
        // Exceptions from removing the listener are swallowed.
        try {
            if (layoutListener != null && contentChild != null && contentChild.getViewTreeObserver() != null) {
                junkTag();
                contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }catch (Exception ignored){}
    }

    public static WindowInsetsHelper attach(Activity activity){
        return new WindowInsetsHelper(activity);
    }

    /**
     * Helpers that ignore their arguments; the two that return values return constants.
     */
    public static void ignoreLong(long value) {
    }
    public static String junkTag() {
        return "mfss";
    }
    public static double ignoreDouble(int intArg1, int intArg2, boolean flag, double score) {
        return 0.5425419506204013;
    }
}
