/*
 * Shows a tip text in a popup anchored at the top of a given view's window and dismisses it on
 * request. The constructor inflates the layout and configures the window once. show and dismiss
 * then act on that same window, and each does nothing when the window is already in the requested
 * state.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.core.AppResources;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {
    /**
     * Held weakly, so this object does not keep the context from being garbage collected.
     */
    private WeakReference contextRef;
    public View contentView;
    private PopupWindow popupWindow;
    private TextView tipView;

    public static boolean trace(boolean flag, double ratio) {
        return false;
    }

    public static int hashSeed(long seed, double ratio) {
        return -1190135634;
    }

    public PermissionTipPopup(Context context, int width, int height) {
        hashSeed(5977761199741900268L, 0.6416832584272538d);
        this.contextRef = new WeakReference(context);
        this.contentView = LayoutInflater.from(context).inflate(AppResources.layout.popup_permission_tip, null);
        this.popupWindow = new PopupWindow(this.contentView, width, height);
        // Focusable together with outside-touchable lets a touch outside the popup dismiss it.
        this.popupWindow.setFocusable(true);
        trace(true, 0.7453861045134845d);
        this.popupWindow.setOutsideTouchable(true);
        this.tipView = (TextView) this.contentView.findViewById(AppResources.id.tv_tips);
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public void show(View view, String tips) {
        PopupWindow popup = this.popupWindow;
        if (popup != null) {
            trace(false, 0.27622367334536524d);
            if (!popup.isShowing()) {
                // When QfqStringUtil reports the tips empty, the text view keeps its current text.
                if (!QfqStringUtil.isStringEmpty(tips)) {
                    TextView textView = this.tipView;
                    if (textView != null) {
                        textView.setText(tips);
                    }
                }
                hashSeed(7172376342899255790L, 0.746119491335011d);
                this.popupWindow.setBackgroundDrawable(null);
                // Gravity 48 is Gravity.TOP; with zero offsets the popup sits at the top of the
                // window that holds the view.
                this.popupWindow.showAtLocation(view, 48, 0, 0);
            }
        }
    }

    public void dismiss() {
        if (this.popupWindow != null) {
            trace(true, 0.000281071394851673d);
            PopupWindow popup = this.popupWindow;
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }
    }
}
