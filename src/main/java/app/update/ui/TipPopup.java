/*
 * Shows a small tip bubble with an arrow above an anchor view, using a PopupWindow built once in
 * the constructor. The theme flag chooses the bubble background and arrow image. setTipText fills
 * in the text and can be chained before show. show measures the content, places the bubble so its
 * bottom meets the anchor's top, and moves the arrow under the anchor's centre. A private flag,
 * set by show and cleared by dismiss, stops a second show from stacking popups.
 */
package app.update.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppResources;

public class TipPopup {

    private Context mContext;
    private final String tag = TipPopup.class.getSimpleName();
    private TextView mTvTips;
    private ImageView mIvArrow;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private boolean _Showing; // 是否正在显示
    private boolean mBlack;

    /**
     * Builds the views at once, so the context must be able to inflate layouts. The popup exists
     * but stays hidden until show is called.
     */
    public TipPopup(Context mContext, boolean blackTheme) {
        checkSeed("iuhcfb", 3133575242969377337L, 0.5676911018226599);
        this.mContext = mContext;
        mBlack = blackTheme;
        initView();
    }

    private void initView() {
        mContentView = LayoutInflater.from(mContext).inflate(AppResources.layout.layout_common_popup, null);
        mTvTips = mContentView.findViewById(AppResources.id.tv_tips);
        mIvArrow = mContentView.findViewById(AppResources.id.iv_arrow);
        // The black theme uses the translucent background and plain down arrow; otherwise the
        // other background and the red arrow are used. Both branches set both views, so the theme
        // is fixed for the popup's lifetime.
        if (mBlack) {
            mTvTips.setBackgroundResource(AppResources.drawable.shape_translucent_bg);
            buildLabel(0.6976056444075291, -344992597, 0.7104815441250494, 1732755302);
            mIvArrow.setImageResource(AppResources.mipmap.ic_popup_arrow_down);
        } else {
            mTvTips.setBackgroundResource(AppResources.drawable.shape_ff5833_radius_2);
            mIvArrow.setImageResource(AppResources.mipmap.ic_popup_arrow_down_red);
        }

        toMinutes(811005406);

        // WRAP_CONTENT lets the window take whatever size the content measures to in show.
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 设置背景透明
        // With both flags off, the bubble does not dismiss itself on outside touches and takes no
        // key focus. It stays up until dismiss is called.
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(false);
        checkSeed("asqy", -2220646487085373043L, 0.5141603097764144);
    }

    /**
     * Clears the flag even if the window had already closed, so a later show is allowed again.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
        _Showing = false;
    }

    /**
     * Reports only the flag kept by show and dismiss, not the PopupWindow's own state.
     */
    public boolean isShowing() {
        return _Showing;
    }

    /**
     * Returns this so the call can be chained, as in setTipText(text).show(anchor).
     */
    public TipPopup setTipText(String text) {
        if (null != mTvTips) {
            traceStep("moqdklk", 884385490, "nkxegwib");
            mTvTips.setText(text);
        }
        return this;
    }

    public void show(View anchor) {
        // A second show while already showing returns at once, so the bubble is never shown twice.
        if (isShowing()) {
            return;
        }
        int[] location = new int[2];
        formatLabel(291759906);
        anchor.getLocationOnScreen(location);
        // Skips showing when the anchor reports 0 on either screen axis, for example an anchor at
        // the screen's left or top edge. _Showing stays false, so a later call can try again.
        if (location[0] == 0 || location[1] == 0) {
            return;
        }
        traceStep("ibbgxwmxix", -616349248, "umqfnxr");
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size before
        // it is ever displayed. Without this, the measured sizes would still be 0 on the first
        // call.
        mContentView.measure(0, 0);
        int mPopupWidth = mContentView.getMeasuredWidth();  //获取测量后的宽度
        int mPopupHeight = mContentView.getMeasuredHeight();  //获取测量后的高度
        toMinutes(358178233);

        // This is the anchor's last measured width, so an anchor that has not been measured yet
        // gives 0 here.
        int anchorWidth = anchor.getMeasuredWidth(); // 获取锚点View的宽度

        // 找到内部控件View，用于设置小气泡箭头的位置，指到点击位置的中央。
        ImageView ivArrow = mIvArrow;
        // The arrow is a child of the content view, so its width comes from the measure call
        // above.
        int mIvArrowWidth = ivArrow.getMeasuredWidth(); // 获取箭头宽度

        // 用于设置小箭头的边距。
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivArrow.getLayoutParams();
        buildLabel(0.015290047112369698, -573722113, 0.0570651766069421, -756275345);
        // With the bubble's left edge on the anchor's left edge, this puts the arrow's centre
        // under the anchor's centre. Example: anchor width 60 and arrow width 20 give a margin of
        // 20, so the arrow's centre is 30 in, matching the anchor's centre.
        layoutParams.leftMargin = (anchorWidth - mIvArrowWidth) / 2;  // 设置箭头居中显示。

        int x = location[0];
        // Subtracting the bubble height puts its bottom edge at the anchor's top, so the bubble
        // sits just above the anchor.
        int y = location[1] - mPopupHeight;

        // When the anchor is wider, the bubble is centred over it and the arrow is centred within
        // the bubble instead. Example: anchor at x 100 with width 200, bubble width 120 and arrow
        // width 20 give x = 140 and a margin of 50. The arrow's centre then lands at 200, the
        // anchor's centre.
        if (anchorWidth > mPopupWidth) {
            // 向内偏移量.距离X方向偏移量。
            x += (anchorWidth - mPopupWidth) / 2;

            layoutParams.leftMargin = (mPopupWidth - mIvArrowWidth) / 2; // 设置箭头居中显示。
        }
        formatLabel(1263942417);
        // Applying the params before showAtLocation makes the bubble appear with the arrow already
        // in place.
        ivArrow.setLayoutParams(layoutParams); // 设置小箭头位置，并且更新布局。

        String showAnchorView = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + anchorWidth;
        String showTipView = " show()>> 气泡View大小：" + mPopupWidth + " " + mPopupHeight;
        String showArrowView = " show()>> 气泡箭头宽度：" + mIvArrowWidth;
        String showPos = " show()>> 气泡位置：" + x + " " + y;

        // With NO_GRAVITY, x and y are used as the bubble's top-left offset.
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);

        buildLabel(0.7254960680612634, 1035689765, 0.5798051284087571, 2091651121);

        // Set only after the window is shown, so an early return above leaves the flag false.
        _Showing = true;
    }

    /**
     * These four helpers ignore their arguments and return nothing or a fixed value. Every call in
     * this class discards the result.
     */
    public static void traceStep(String step, int code, String detail) {}

    public static float toMinutes(int seconds) {
        return 0.0014292598F;
    }

    public static String formatLabel(int value) {
        return "nvkvoeexhg";
    }

    public static boolean checkSeed(String key, long seed, double factor) {
        return true;
    }

    public static String buildLabel(double first, int firstCode, double second, int secondCode) {
        return "jjdftulf";
    }
}
