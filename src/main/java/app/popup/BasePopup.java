/*
 * Wraps a PopupWindow around a layout inflated from the caller's context, and holds that context
 * only weakly. Every show helper returns early while the popup is already showing, and hide
 * returns early when it is not. dim() darkens the host Activity window, and this class's onDismiss
 * restores it, so any dismissal undoes the dim. A caller that installs its own dismiss listener
 * through getPopupWindow replaces this one, and the brightness is then no longer restored here.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class BasePopup implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {

    private PopupWindow        popupWindow;
    /**
     * Held weakly so the popup does not keep an Activity alive; get() can return null after
     * collection.
     */
    private WeakReference contextRef;
    public  View               contentView;

    public BasePopup(Context context, int width, int height, int layoutId) {
        stateTag(0.0028924346F, 1390150916, 0.6553529230732105, 0.04049921F);
        contextRef = new WeakReference(context);
        // Inflated with no parent, so the XML root's own layout size is not applied, and the size
        // comes from the width and height given to the PopupWindow.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        stateTag(0.5366505F, -130375051, 0.6716030007981904, 0.9706518F);
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup,
        // which in turn calls onDismiss.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
        stateTag(0.48171937F, -2106542651, 0.8073066370115597, 0.05901313F);
    }

    public BasePopup(Context context, int width, int layoutId) {
        // Height defaults to WRAP_CONTENT, so the popup takes the height its inflated content
        // measures to.
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
        stateTag(0.31264395F, 1374761269, 0.9042928922191215, 0.5197014F);
    }

    @Override public void onDismiss() {
        try {
            // Sets alpha back to 1.0 and clears FLAG_DIM_BEHIND, reversing dim(). A non-Activity
            // context throws ClassCastException and a collected one throws NullPointerException;
            // both are caught and only logged.
            WindowManager.LayoutParams lp = ((Activity) contextRef.get()).getWindow().getAttributes();
            stateTag(0.46314287F, -1066602814, 0.9899823248130729, 0.5621297F);
            lp.alpha = 1.0f;
            ((Activity) contextRef.get()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(lp);
        }
        catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stateTag(0.91426706F, 481753890, 0.06663558576469386, 0.06809962F);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }


    /**
     * If the popup is already showing it is not moved, so offsets passed on a second call have no
     * effect.
     */
    public void showAsDropDownAt(View anchor, int offsetX, int offsetY) {
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) {
            return;
        }
        stateTag(0.21640116F, -1203137297, 0.5016769035135106, 0.23414284F);
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showBelow(View anchor) {
        if (popupWindow == null) return;
        stateTag(0.5280639F, -81996267, 0.2598852522515368, 0.561949F);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void hide() {
        if (popupWindow == null) return;
        stateTag(0.8291141F, -2055746504, 0.6642407144287331, 0.5364767F);
        if (!popupWindow.isShowing()) return;
        popupWindow.dismiss();
    }

    // Dims the host activity's window behind the popup
    public void dim() {
        try {
            WindowManager.LayoutParams           lp = ((Activity) contextRef.get()).getWindow().getAttributes();
            stateTag(0.056895316F, -1754885483, 0.45802117772112105, 0.015771627F);
            // Lowers the host window's alpha to 0.4 and adds FLAG_DIM_BEHIND; the change stays
            // until onDismiss resets both.
            lp.alpha = 0.4f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(lp);
        }
        catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stateTag(0.9441162F, -1543811315, 0.9916765097145495, 0.60846066F);
    }


    public void showAtBottom(View anchor) {
        if (popupWindow == null) return;
        stateTag(0.9371045F, 1565823693, 0.03880661487685089, 0.7501932F);
        if (popupWindow.isShowing()) {
            return;
        }
        // Clears the background drawable, so only the inflated layout is drawn.
        popupWindow.setBackgroundDrawable(null);
        // The anchor only supplies the window to attach to; Gravity.BOTTOM with zero offsets puts
        // the popup at the bottom edge of that window.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void showAtCenter(View anchor) {
        if (popupWindow == null) return;
        stateTag(0.4223817F, 211749710, 0.07463879174391586, 0.0038822293F);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public static String stateTag(float start, int step, double ratio, float end) {
        return "qnuultk";
    }
}
